/*
 * Plain view binding for a shimmer skeleton layout whose root is itself the ShimmerLayout, so both
 * fields point at the same object. bind looks up each child id in turn, but only two lookups
 * decide the outcome: guidelineSkeleton50 and titleSkeleton. If either is absent, bind throws a
 * NullPointerException whose message names that id's resource. The other lookups do not affect the
 * result.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatro.store.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonLayoutBinding implements ViewBinding {
    public final ShimmerLayout shimmerSkeleton;
    public final ShimmerLayout rootView;

    public SkeletonLayoutBinding(ShimmerLayout rootView, ShimmerLayout shimmerSkeleton) {
        this.rootView = rootView;
        this.shimmerSkeleton = shimmerSkeleton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Succeeds only when guidelineSkeleton50 and titleSkeleton are both found under rootView.
     */
    public static SkeletonLayoutBinding bind(View rootView) {
        ViewBindings.findChildViewById(rootView, R.id.contentSkeleton1);
        ViewBindings.findChildViewById(rootView, R.id.contentSkeleton2);
        ViewBindings.findChildViewById(rootView, R.id.contentSkeleton3);
        ViewBindings.findChildViewById(rootView, R.id.contentSkeleton4);
        ViewBindings.findChildViewById(rootView, R.id.contentSkeleton5);
        ViewBindings.findChildViewById(rootView, R.id.contentSkeleton6);
        ViewBindings.findChildViewById(rootView, R.id.contentSkeleton7);
        ViewBindings.findChildViewById(rootView, R.id.contentSkeleton8);
        Guideline guidelineSkeleton33 = ViewBindings.findChildViewById(rootView, R.id.guidelineSkeleton33);
        // id starts as the first required view, so reaching the throw with it unchanged reports
        // guidelineSkeleton50.
        int id = R.id.guidelineSkeleton50;
        Guideline guidelineSkeleton50 = ViewBindings.findChildViewById(rootView, R.id.guidelineSkeleton50);
        if (guidelineSkeleton50 != null) {
            Guideline guidelineSkeleton66 = ViewBindings.findChildViewById(rootView, R.id.guidelineSkeleton66);
            Guideline guidelineSkeleton75 = ViewBindings.findChildViewById(rootView, R.id.guidelineSkeleton75);
            // This cast throws ClassCastException if the root is not a ShimmerLayout.
            ShimmerLayout view = (ShimmerLayout) rootView;
            ViewBindings.findChildViewById(rootView, R.id.subtitleSkeleton);
            View titleSkeleton = ViewBindings.findChildViewById(rootView, R.id.titleSkeleton);
            if (titleSkeleton != null) {
                ViewBindings.findChildViewById(rootView, R.id.viewSkeleton1);
                ViewBindings.findChildViewById(rootView, R.id.viewSkeleton2);
                ViewBindings.findChildViewById(rootView, R.id.viewSkeleton3);
                ViewBindings.findChildViewById(rootView, R.id.viewSkeleton4);
                ViewBindings.findChildViewById(rootView, R.id.viewSkeleton5);
                ViewBindings.findChildViewById(rootView, R.id.viewSkeleton6);
                ViewBindings.findChildViewById(rootView, R.id.viewSkeleton7);
                // The same root object is passed for both fields.
                return new SkeletonLayoutBinding(view, view);
            }
            // Reached only when titleSkeleton is missing, so the exception message names that id.
            id = R.id.titleSkeleton;
        }
        // getResourceName gives the full package:type/name form of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
