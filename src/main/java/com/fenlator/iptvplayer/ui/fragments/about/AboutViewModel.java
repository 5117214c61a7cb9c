/*
 * Declares an empty ViewModel with no state, data or methods of its own.
 */
package com.fenlator.iptvplayer.ui.fragments.about;

import androidx.lifecycle.ViewModel;

public class AboutViewModel extends ViewModel {

    public AboutViewModel() {
    }
}
