package com.zalvirex.showroom.fragments

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Declares no abstract members; being abstract only prevents direct instances.
 */
abstract class BaseShowroomFragment : Fragment() {

    /**
     * Subclasses may override this to handle an intent; does nothing by default.
     */
    open fun handleIntent(intent: Intent) {

    }

    /**
     * Reloads the screen with its current arguments; does nothing by default.
     */
    open fun refresh(args: Bundle?) {
    }
}
