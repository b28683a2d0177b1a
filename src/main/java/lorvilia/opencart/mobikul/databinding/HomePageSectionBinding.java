/*
 * Binds one home-page product section to its views from a ProductSection and a Context: a title, a
 * list or grid of featured products, a countdown area or a period text, and a promotion-reset
 * text. setSection and setContext each store their value, set a dirty bit and request a rebind.
 * executeBindings then reads the section, chooses visibilities from two of its booleans, passes
 * the products to HomePageLayoutBinder, and calls ViewStyler to start the countdown and style the
 * view-all row. The bits are 0x1 for the section, 0x4 for the context and 0x8 for a full
 * invalidate.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomePageSectionBinding extends HomePageSectionBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are used only by id and fill slots 8 to 12. Slots 0 to 7 hold the views
        // whose tags the constructor clears.
        sViewsWithIds.put(com.marsil.app.R.id.ll_main, 8);
        sViewsWithIds.put(com.marsil.app.R.id.tv_second, 9);
        sViewsWithIds.put(com.marsil.app.R.id.tv_minute, 10);
        sViewsWithIds.put(com.marsil.app.R.id.tv_hour, 11);
        sViewsWithIds.put(com.marsil.app.R.id.showAll, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView5;

    public HomePageSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomePageSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views in slots 0 to 7 were located by tag, so each tag is cleared once the view is
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.featuredListRecycler.setTag(null);
        this.featuredGridRecycler.setTag(null);
        this.titleText.setTag(null);
        this.periodText.setTag(null);
        this.promotionResetText.setTag(null);
        this.viewAllLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 0x8 set, and 0x8 matches every mask in
        // executeBindings. So every view gets a value even before any setter is called; with a
        // null section the default branches apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one a setter raised since the last pass, means a bind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContext(android.content.Context Context) {
        // The field is written before the bit is raised, so the pass that follows reads the new
        // context. Bit 0x4 selects only the countdown step and the view-all styling step.
        this.boundContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies registered property-change callbacks under property id 12 before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSection(lorvilia.opencart.mobikul.model.gethomepage.ProductSection Section) {
        this.boundSection = Section;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x9, which drives every section-dependent view, and in mask
            // 0xd, so the countdown restarts too.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // raises fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionPromotion_reset_title = null;
        lorvilia.opencart.mobikul.model.gethomepage.ProductSection section = this.boundSection;
        int sectionVisibilityHorizentalViewGONEViewVISIBLE = 0;
        java.lang.String sectionTitle = null;
        android.content.Context context = this.boundContext;
        int androidxDatabindingViewDataBindingSafeUnboxSectionUpTimeSec = 0;
        int sectionHasPeriodSpecialViewGONEViewVISIBLE = 0;
        int sectionVisibilityHorizentalViewVISIBLEViewGONE = 0;
        java.util.ArrayList<lorvilia.opencart.mobikul.model.gethomepage.Featured> sectionProducts = null;
        int sectionHasPeriodSpecialViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSectionHasPeriodSpecial = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSectionVisibilityHorizental = false;

        // Mask 0xd is the section, the context or a full invalidate. Every value used by the later
        // steps is computed inside this block.
        if ((dirtyFlags & 0xdL) != 0) {


            // Mask 0x9 is the section or a full invalidate. A change to the context alone skips
            // rereading these fields.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null section, the title, products and reset title stay null and both
                // booleans stay false.
                if (section != null) {
                    // read section.promotion_reset_title
                    sectionPromotion_reset_title = section.getPromotion_reset_title();
                    // read section.has_period_special
                    androidxDatabindingViewDataBindingSafeUnboxSectionHasPeriodSpecial = section.getHas_period_special();
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.products
                    sectionProducts = section.getProducts();
                    // read section.visibilityHorizental()
                    androidxDatabindingViewDataBindingSafeUnboxSectionVisibilityHorizental = section.visibilityHorizental();
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSectionHasPeriodSpecial) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSectionVisibilityHorizental) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }


                // If has_period_special is true, periodText is GONE while mboundView5 and
                // promotionResetText are VISIBLE. If it is false, the reverse holds, so the period
                // text and the countdown area never show together.
                sectionHasPeriodSpecialViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxSectionHasPeriodSpecial ? android.view.View.GONE : android.view.View.VISIBLE;
                sectionHasPeriodSpecialViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxSectionHasPeriodSpecial ? android.view.View.VISIBLE : android.view.View.GONE;
                // If visibilityHorizental is true, the list recycler shows and the grid is hidden.
                // If it is false, the grid shows, so exactly one recycler is visible at a time.
                sectionVisibilityHorizentalViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxSectionVisibilityHorizental ? android.view.View.VISIBLE : android.view.View.GONE;
                sectionVisibilityHorizentalViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxSectionVisibilityHorizental ? android.view.View.GONE : android.view.View.VISIBLE;
            }

                // This is read under the wider 0xd mask so that a change to the context alone
                // still gives startCountdown the current seconds. It stays 0 for a null section.
                if (section != null) {
                    // read section.up_time_sec
                    androidxDatabindingViewDataBindingSafeUnboxSectionUpTimeSec = section.getUp_time_sec();
                }
        }
        // Both recyclers receive the same product list, and visibility alone decides which one the
        // user sees.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView5.setVisibility(sectionHasPeriodSpecialViewVISIBLEViewGONE);
            this.featuredListRecycler.setVisibility(sectionVisibilityHorizentalViewVISIBLEViewGONE);
            lorvilia.opencart.mobikul.utils.HomePageLayoutBinder.showFeaturedList(this.featuredListRecycler, sectionProducts);
            this.featuredGridRecycler.setVisibility(sectionVisibilityHorizentalViewGONEViewVISIBLE);
            lorvilia.opencart.mobikul.utils.HomePageLayoutBinder.showFeaturedGrid(this.featuredGridRecycler, sectionProducts);
            // The title and the reset text are set to null when the section is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sectionTitle);
            this.periodText.setVisibility(sectionHasPeriodSpecialViewGONEViewVISIBLE);
            this.promotionResetText.setVisibility(sectionHasPeriodSpecialViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionResetText, sectionPromotion_reset_title);
        }
        // The countdown restarts on any section or context change. mboundView5 is its container
        // and the hour, minute and second text views show it.
        if ((dirtyFlags & 0xdL) != 0) {

            lorvilia.opencart.mobikul.utils.ViewStyler.startCountdown(this.mboundView5, context, this.hourText, this.minuteText, this.secondText, androidxDatabindingViewDataBindingSafeUnboxSectionUpTimeSec);
        }
        // Mask 0xc is the context or a full invalidate, so the view-all styling does not depend on
        // the section.
        if ((dirtyFlags & 0xcL) != 0) {

            lorvilia.opencart.mobikul.utils.ViewStyler.styleViewAll(this.viewAllLayout, context, this.periodText, this.viewAllIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
