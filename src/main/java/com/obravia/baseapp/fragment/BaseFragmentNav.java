package com.obravia.baseapp.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's pager pages.
 */
public class BaseFragmentNav extends Fragment {
}
