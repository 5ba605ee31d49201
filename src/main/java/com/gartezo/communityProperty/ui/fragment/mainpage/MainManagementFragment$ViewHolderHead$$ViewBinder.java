/*
 * Fills MainManagementFragment's header holder with the eighteen views of the header layout. These
 * are the title and its more link, two divider lines, the outer contacts container and three
 * contact slots (each a container plus title, name and phone text), and the community more link.
 * bind looks up each view by id inside the given source and casts it to the field's type. unbind
 * nulls the same eighteen fields.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.view.View;

import com.gartezo.communityProperty.R;

public class MainManagementFragment$ViewHolderHead$$ViewBinder<T extends com.gartezo.communityProperty.ui.fragment.mainpage.MainManagementFragment.ViewHolderHead> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds one view and assigns it, so the order of the pairs carries no meaning. The
   * layout must hold every id, because any missing id or mismatched type makes the finder fail
   * with the field description.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The row layout also uses tv_title, but this lookup searches only the header source passed
    // in, so the two ids do not collide.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_mine_more, "field 'tvMineMore'");
    target.tvMineMore = finder.castView(view, R.id.tv_mine_more, "field 'tvMineMore'");
    // The line1 and line2 fields are declared as plain View, so the found view is assigned
    // directly, with no castView.
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.tv_community_title1, "field 'tvCommunityTitle1'");
    target.tvCommunityTitle1 = finder.castView(view, R.id.tv_community_title1, "field 'tvCommunityTitle1'");
    view = finder.findRequiredView(source, R.id.tv_community_name1, "field 'tvCommunityName1'");
    target.tvCommunityName1 = finder.castView(view, R.id.tv_community_name1, "field 'tvCommunityName1'");
    view = finder.findRequiredView(source, R.id.tv_community_phone1, "field 'tvCommunityPhone1'");
    target.tvCommunityPhone1 = finder.castView(view, R.id.tv_community_phone1, "field 'tvCommunityPhone1'");
    view = finder.findRequiredView(source, R.id.tv_community_title2, "field 'tvCommunityTitle2'");
    target.tvCommunityTitle2 = finder.castView(view, R.id.tv_community_title2, "field 'tvCommunityTitle2'");
    view = finder.findRequiredView(source, R.id.tv_community_name2, "field 'tvCommunityName2'");
    target.tvCommunityName2 = finder.castView(view, R.id.tv_community_name2, "field 'tvCommunityName2'");
    view = finder.findRequiredView(source, R.id.tv_community_phone2, "field 'tvCommunityPhone2'");
    target.tvCommunityPhone2 = finder.castView(view, R.id.tv_community_phone2, "field 'tvCommunityPhone2'");
    view = finder.findRequiredView(source, R.id.tv_community_title3, "field 'tvCommunityTitle3'");
    target.tvCommunityTitle3 = finder.castView(view, R.id.tv_community_title3, "field 'tvCommunityTitle3'");
    view = finder.findRequiredView(source, R.id.tv_community_name3, "field 'tvCommunityName3'");
    target.tvCommunityName3 = finder.castView(view, R.id.tv_community_name3, "field 'tvCommunityName3'");
    view = finder.findRequiredView(source, R.id.tv_community_phone3, "field 'tvCommunityPhone3'");
    target.tvCommunityPhone3 = finder.castView(view, R.id.tv_community_phone3, "field 'tvCommunityPhone3'");
    // The outer container wraps the three slot containers bound below; the fragment shows or hides
    // it separately from the slots.
    view = finder.findRequiredView(source, R.id.ll_community, "field 'llCommunity'");
    target.llCommunity = finder.castView(view, R.id.ll_community, "field 'llCommunity'");
    view = finder.findRequiredView(source, R.id.ll_community1, "field 'llCommunity1'");
    target.llCommunity1 = finder.castView(view, R.id.ll_community1, "field 'llCommunity1'");
    view = finder.findRequiredView(source, R.id.ll_community2, "field 'llCommunity2'");
    target.llCommunity2 = finder.castView(view, R.id.ll_community2, "field 'llCommunity2'");
    view = finder.findRequiredView(source, R.id.ll_community3, "field 'llCommunity3'");
    target.llCommunity3 = finder.castView(view, R.id.ll_community3, "field 'llCommunity3'");
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.tv_community_more, "field 'tvCommunityMore'");
    target.tvCommunityMore = finder.castView(view, R.id.tv_community_more, "field 'tvCommunityMore'");
  }

  /**
   * Clears all eighteen references, matching bind one for one.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvMineMore = null;
    target.line1 = null;
    target.tvCommunityTitle1 = null;
    target.tvCommunityName1 = null;
    target.tvCommunityPhone1 = null;
    target.tvCommunityTitle2 = null;
    target.tvCommunityName2 = null;
    target.tvCommunityPhone2 = null;
    target.tvCommunityTitle3 = null;
    target.tvCommunityName3 = null;
    target.tvCommunityPhone3 = null;
    target.llCommunity = null;
    target.llCommunity1 = null;
    target.llCommunity2 = null;
    target.llCommunity3 = null;
    target.line2 = null;
    target.tvCommunityMore = null;
  }
}
