/*
 * Binds one collaborator card to a CollaboratorListItemVM. setItem and the LiveData change
 * handlers each OR a bit into mDirtyFlags under the object lock, and a rebind is requested.
 * executeBindings takes and clears those bits, then re-reads and re-registers only the LiveData
 * whose mask matches. It then writes the name, hall name, booth text and logo, and sets fonts only
 * when the invalidate bit is present.
 */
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
    // Only the share image is found by its id. It lands in slot 7, which the constructor passes as
    // the last ImageView argument.
    sViewsWithIds.put(R.id.internal_fair_detail_co_list_item_share, 7);
  }

  /**
   * This is the root CardView from slot 0; the base class has no field for it, so this subclass
   * keeps it.
   */
  @NonNull
  public final CardView mboundView0;

  public CollaboratorListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover indexes 0 to 7, the highest being the share image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // the layout's views are collected once and handed to the base constructor
  private CollaboratorListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields reserve observer slots 0 to 3 for the item's nameLive, hnameLive, logoLive
    // and boothLive LiveData.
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
    // This sets the 0x20 bit and asks for a rebind, so the first executeBindings runs every block
    // and applies the fonts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is plain assignment rather than OR, but 0x20 is in every mask (0x31, 0x32, 0x34,
      // 0x38), so every block still runs; for example, 0x20 & 0x38 = 0x20.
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
    // Variable id 8 is the item; any other id returns false, telling the caller this binding does
    // not take it.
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
      // Bit 0x10 is in all four LiveData masks, so a new item re-reads and re-registers every
      // LiveData, while the font block, tied to 0x20 alone, does not rerun.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is name,
    // 1 hall name, 2 logo and 3 booth. Unknown slots fall through to false and mark nothing.
    switch (localFieldId) {
      case 0 : {
        return onChangeItemNameLive(fieldId);
      }
      case 1 : {
        return onChangeItemHnameLive(fieldId);
      }
      case 2 : {
        return onChangeItemLogoLive(fieldId);
      }
      case 3 : {
        return onChangeItemBoothLive(fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeItemNameLive(int fieldId) {
    // Only fieldId 0 marks the name bit and returns true; the three sibling handlers below follow
    // the same rule for bits 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemHnameLive(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemLogoLive(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemBoothLive(int fieldId) {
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
      // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits for
      // the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemNameLiveGetValue = null;
    com.soltenor.app.ui.collaborator.CollaboratorListItemVM item = mItem;
    java.lang.String itemBoothLiveGetValue = null;
    java.lang.String itemHnameLiveGetValue = null;
    java.lang.String itemLogoLiveGetValue = null;

    if ((dirtyFlags & 0x3fL) != 0) {



      // This block runs for a name change, a new item or a full invalidate. A booth change alone
      // (0x8) gives 0x8 & 0x31 = 0, so nameLive is neither re-read nor re-registered.
      if ((dirtyFlags & 0x31L) != 0) {
        // read item.nameLive
        LiveData<String> itemNameLive = null;
        if (item != null) {
          itemNameLive = item.getNameLive();
        }
        // Slot 0 is re-registered with the current item's LiveData so that later value changes
        // reach onFieldChange case 0.
        updateLiveDataRegistration(0, itemNameLive);


        if (itemNameLive != null) {
          // read item.nameLive.getValue()
          itemNameLiveGetValue = itemNameLive.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // read item.hnameLive
        LiveData<String> itemHnameLive = null;
        if (item != null) {
          itemHnameLive = item.getHnameLive();
        }
        updateLiveDataRegistration(1, itemHnameLive);


        if (itemHnameLive != null) {
          // read item.hnameLive.getValue()
          itemHnameLiveGetValue = itemHnameLive.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // read item.logoLive
        LiveData<String> itemLogoLive = null;
        if (item != null) {
          itemLogoLive = item.getLogoLive();
        }
        updateLiveDataRegistration(2, itemLogoLive);


        if (itemLogoLive != null) {
          // read item.logoLive.getValue()
          itemLogoLiveGetValue = itemLogoLive.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        // read item.boothLive
        LiveData<String> itemBoothLive = null;
        if (item != null) {
          itemBoothLive = item.getBoothLive();
        }
        updateLiveDataRegistration(3, itemBoothLive);


        if (itemBoothLive != null) {
          // read item.boothLive.getValue()
          itemBoothLiveGetValue = itemBoothLive.getValue();
        }
      }
    }
    // Booth, hall name, logo and name go where internal_fair_detail_co_item puts them.
    if ((dirtyFlags & 0x38L) != 0) {

      // With a null item or null boothLive, the value stays null and that null is passed to
      // setText.
      TextViewBindingAdapter.setText(this.boothText, itemBoothLiveGetValue);
    }
    // Fonts depend only on the invalidate bit, so they are set once per invalidateAll and not on
    // item or LiveData changes; logoImage gets no font.
    if ((dirtyFlags & 0x20L) != 0) {

      BindingAdaptersKt.setTypeface(this.boothText, "iransans");
      BindingAdaptersKt.setTypeface(this.internalFairDetailCoListItemBoothStatic, "iransans");
      BindingAdaptersKt.setTypeface(this.internalFairDetailCoListItemHallStatic, "iransans");
      BindingAdaptersKt.setTypeface(this.hallNameText, "iransans");
      BindingAdaptersKt.setTypeface(this.nameText, "iransans");
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hallNameText, itemHnameLiveGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // A null URL is passed through when the item or its logoLive is null; the adapter receives the
      // "collaborators" argument with it.
      BindingAdaptersKt.loadImage(this.logoImage, itemLogoLiveGetValue, "collaborators");
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNameLiveGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.nameLive
      flag 1 (0x2L): item.hnameLive
      flag 2 (0x4L): item.logoLive
      flag 3 (0x8L): item.boothLive
      flag 4 (0x10L): item
      flag 5 (0x20L): null
    flag mapping end*/
}
