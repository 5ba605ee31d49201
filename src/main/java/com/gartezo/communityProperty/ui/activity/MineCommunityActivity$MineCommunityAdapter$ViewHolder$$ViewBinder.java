/*
 * Binds the five views of one list-row layout to a row holder's fields and clears them again on
 * unbind. The holder's constructor starts this through ButterKnife.bind, once for each newly
 * inflated row.
 */
package com.gartezo.communityProperty.ui.activity;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;

public class MineCommunityActivity$MineCommunityAdapter$ViewHolder$$ViewBinder<T extends MineCommunityActivity.MineCommunityAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails immediately with the quoted field name if the row layout lacks the id or
     * holds a view of another type.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivHead = finder.castView(finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
        target.tvNeighborhoodName = finder.castView(finder.findRequiredView(source, R.id.tv_neighborhood_name, "field 'tvNeighborhoodName'"), R.id.tv_neighborhood_name, "field 'tvNeighborhoodName'");
        target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.llContact = finder.castView(finder.findRequiredView(source, R.id.ll_contact, "field 'llContact'"), R.id.ll_contact, "field 'llContact'");
    }

    public void unbind(T target) {
        target.ivHead = null;
        target.tvNeighborhoodName = null;
        target.tvPhone = null;
        target.tvName = null;
        target.llContact = null;
    }
}
