package com.fentanor.tutorials.ui;

import android.support.v4.app.Fragment;

/**
 * Common parent for the app's fragments. The empty public constructor is needed so the system can
 * recreate the fragment.
 */
public class BaseFragment extends Fragment {

    public BaseFragment() {
        // Required empty public constructor
    }

}
