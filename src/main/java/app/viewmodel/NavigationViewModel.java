/*
 * Holds the selected tab as LiveData so observers can react when it changes. The Tab enum declares
 * five tabs.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Navigation View Model.
 */
public class NavigationViewModel extends ViewModel {

    public MutableLiveData<Tab> tab = new MutableLiveData<>();

    /**
     * All supported tabs.
     */
    public enum Tab {
        TRATU,
        LICHSU,
        YEUTHICH,
        TUVIETTAT,
        CHUTHICH
    }

}
