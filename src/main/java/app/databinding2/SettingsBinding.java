/*
 * Base binding for the settings layout. It keeps the toggle switch, back icon and title text as
 * final fields, assigned once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

/**
 * Base binding for the settings layout. The toolbar argument is accepted but not kept.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final ToggleSwitch toggleSwitch;
    @NonNull
    public final ImageView settingToolbarBack;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order fixes the order a subclass must pass views in: toggle switch, toolbar,
     * back icon, title.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleSwitch toggleSwitch
        , Toolbar internalFairDetailToolbar
        , ImageView settingToolbarBack
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.settingToolbarBack = settingToolbarBack;
        this.titleText = titleText;
    }
}
