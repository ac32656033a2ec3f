package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.soltenor.app.R;
import com.soltenor.app.utils.view.BindingAdaptersKt;

public class CollaboratorListItemBindingImpl extends CollaboratorListItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the share image has an id here; slots 0 to 6 are found through tags.
    sViewsWithIds.put(R.id.internal_fair_detail_co_list_item_share, 7);
  }

  @NonNull
  public final CardView mboundView0;

  public CollaboratorListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // the layout's views are collected once and handed to the base constructor
  private CollaboratorListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields reserve observer slots 0 to 3 for the item's categoryName, year, coLogo
    // and fairName LiveData.
    super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[6], (TextView) bindings[5], (ImageView) bindings[7]);
    this.boothText.setTag(null);
    this.internalFairDetailCoListItemBoothStatic.setTag(null);
    this.internalFairDetailCoListItemHallStatic.setTag(null);
    this.hallNameText.setTag(null);
    this.logoImage.setTag(null);
    this.nameText.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the initial-bind bit; it alone triggers the typeface setup, and within
      // executeBindings it also matches every data mask, so all four LiveData are read and
      // registered.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      {
        setItem((com.soltenor.app.ui.collaborator.CollaboratorListItemVM) variable);
      }
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.soltenor.app.ui.collaborator.CollaboratorListItemVM Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x10 is included in every per-field mask (0x31, 0x32, 0x34, 0x38), so replacing the
      // item re-reads and re-registers all four LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        // Each local field id maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8,
        // matching the flag mapping at the end of this class.
        return onChangeLiveData0(fieldId);
      }
      case 1 : {
        return onChangeLiveData1(fieldId);
      }
      case 2 : {
        return onChangeLiveData2(fieldId);
      }
      case 3 : {
        return onChangeLiveData3(fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeLiveData0(int fieldId) {
    // Only fieldId 0, the LiveData value itself, marks the binding dirty; any other id is ignored
    // and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLiveData1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLiveData2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLiveData3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String liveDataGetValueCategoryName2 = null;
    com.soltenor.app.ui.collaborator.CollaboratorListItemVM item = mItem;
    java.lang.String liveDataGetValueFairName2 = null;
    java.lang.String liveDataGetValueYear2 = null;
    java.lang.String stringValueCoLogoUrl = null;

    // 0x3f is the union of all six bits, so any pending change enters the read block.
    if ((dirtyFlags & 0x3fL) != 0) {



      if ((dirtyFlags & 0x31L) != 0) {
        // read item.categoryName
        LiveData<String> itemCategoryName = null;
        if (item != null) {
          itemCategoryName = item.getNameLive();
        }
        // Registration happens even when the LiveData is null, which drops the observer on a
        // previous item's field so old values stop triggering rebinds.
        updateLiveDataRegistration(0, itemCategoryName);


        if (itemCategoryName != null) {
          // read item.categoryName.getValue()
          liveDataGetValueCategoryName2 = itemCategoryName.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // read item.year
        LiveData<String> itemYear = null;
        if (item != null) {
          itemYear = item.getHnameLive();
        }
        updateLiveDataRegistration(1, itemYear);


        if (itemYear != null) {
          // read item.year.getValue()
          liveDataGetValueYear2 = itemYear.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // read item.coLogo
        LiveData<String> itemCoLogo = null;
        if (item != null) {
          itemCoLogo = item.getLogoLive();
        }
        updateLiveDataRegistration(2, itemCoLogo);


        if (itemCoLogo != null) {
          // read item.coLogo.getValue()
          stringValueCoLogoUrl = itemCoLogo.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        // read item.fairName
        LiveData<String> itemFairName = null;
        if (item != null) {
          itemFairName = item.getBoothLive();
        }
        updateLiveDataRegistration(3, itemFairName);


        if (itemFairName != null) {
          // read item.fairName.getValue()
          liveDataGetValueFairName2 = itemFairName.getValue();
        }
      }
    }
    // Booth, hall name, logo and name go where internal_fair_detail_co_item puts them.
    if ((dirtyFlags & 0x38L) != 0) {

      TextViewBindingAdapter.setText(this.boothText, liveDataGetValueFairName2);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      BindingAdaptersKt.setTypeface(this.boothText, "iransans");
      BindingAdaptersKt.setTypeface(this.internalFairDetailCoListItemBoothStatic, "iransans");
      BindingAdaptersKt.setTypeface(this.internalFairDetailCoListItemHallStatic, "iransans");
      BindingAdaptersKt.setTypeface(this.hallNameText, "iransans");
      BindingAdaptersKt.setTypeface(this.nameText, "iransans");
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hallNameText, liveDataGetValueYear2);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // A null URL is passed through when the item or its coLogo is null; the adapter receives the
      // "collaborators" argument with it.
      BindingAdaptersKt.loadImage(this.logoImage, stringValueCoLogoUrl, "collaborators");
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, liveDataGetValueCategoryName2);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.categoryName
      flag 1 (0x2L): item.year
      flag 2 (0x4L): item.coLogo
      flag 3 (0x8L): item.fairName
      flag 4 (0x10L): item
      flag 5 (0x20L): null
    flag mapping end*/
}
