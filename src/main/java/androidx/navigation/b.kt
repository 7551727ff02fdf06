package androidx.navigation

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalvirex.showroom.activity.ConsentsConfigurationActivity
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel

/** Retry button of the consents screen (kind 6): loads the consents again. */
class b(private val activity: ConsentsConfigurationActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ViewModelProvider(activity)[ConsentsAndroidViewModel::class.java]
            .loadUserConsents(activity.showOnlyNewValues, !activity.consentsFromAccount)
    }
}
