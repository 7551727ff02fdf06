/*
 * Wraps an already inflated share, favorite and alert row as a plain view binding, without data
 * binding. bind checks each required child id in a fixed order. It either builds the binding from
 * the views it found or throws, naming the first missing id. getRoot then returns the view that
 * was passed to bind.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatro.store.R;
import com.cybevel.omega.exposed.CheckableLottieAnimationView;

public final class ShareFavoriteAlertBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final CheckableLottieAnimationView alertIcon;
    @androidx.annotation.NonNull
    public final AppCompatTextView alertInfo;
    @androidx.annotation.NonNull
    public final CheckableLottieAnimationView favoriteIcon;
    @androidx.annotation.NonNull
    public final CheckableLottieAnimationView shareIcon;

    public ShareFavoriteAlertBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                      @androidx.annotation.NonNull CheckableLottieAnimationView alertIcon,
                                      @androidx.annotation.NonNull AppCompatTextView alertInfo,
                                      @androidx.annotation.NonNull CheckableLottieAnimationView favoriteIcon,
                                      @androidx.annotation.NonNull CheckableLottieAnimationView shareIcon) {
        this.rootLayout = rootView;
        this.alertIcon = alertIcon;
        this.alertInfo = alertInfo;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
    }

    @androidx.annotation.NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static ShareFavoriteAlertBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id currently being checked, so after a break it names the missing
        // view.
        int id;
        // Each break leaves this labeled block and falls through to the throw below. Only a pass
        // that finds every view reaches the return.
        missingId: {
            id = R.id.alertContainer;
            // findChildViewById searches rootView's children and their descendants, not rootView
            // itself, so the root's own id does not count.
            ConstraintLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
            if (alertContainer == null) {
                break missingId;
            }

            id = R.id.alertIco;
            CheckableLottieAnimationView alertIco = ViewBindings.findChildViewById(rootView, id);
            if (alertIco == null) {
                break missingId;
            }

            id = R.id.alertInfo;
            AppCompatTextView alertInfo = ViewBindings.findChildViewById(rootView, id);
            if (alertInfo == null) {
                break missingId;
            }

            id = R.id.favoriteContainer;
            ConstraintLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
            if (favoriteContainer == null) {
                break missingId;
            }

            id = R.id.favoriteIco;
            CheckableLottieAnimationView favoriteIco = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIco == null) {
                break missingId;
            }

            id = R.id.favoriteInfo;
            AppCompatTextView favoriteInfo = ViewBindings.findChildViewById(rootView, id);
            if (favoriteInfo == null) {
                break missingId;
            }

            id = R.id.shareContainer;
            ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareContainer == null) {
                break missingId;
            }

            id = R.id.shareIco;
            CheckableLottieAnimationView shareIco = ViewBindings.findChildViewById(rootView, id);
            if (shareIco == null) {
                break missingId;
            }

            id = R.id.shareInfo;
            AppCompatTextView shareInfo = ViewBindings.findChildViewById(rootView, id);
            if (shareInfo == null) {
                break missingId;
            }
            
            // Only the icons, the alert text and rootView reach the constructor, with rootView
            // becoming rootLayout. The cast throws ClassCastException if rootView is not a
            // ConstraintLayout. The container and info views found above are checked only for
            // presence.
            return new ShareFavoriteAlertBinding((ConstraintLayout) rootView, alertIco, alertInfo, favoriteIco, shareIco
                    );
        }
        // Example: if alertIco is absent, id still holds R.id.alertIco, and getResourceName turns
        // it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stops at the first missing child, so checks after it are never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
