package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Common parent of the wizard and report screens: each subclass builds its own view (inflate,
 * bind, load) in provideCreateFragmentView, which onCreateView hands on to.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return provideCreateFragmentView(inflater, container, savedInstanceState);
    }

    /**
     * Called from onCreateView each time the view is created, so subclasses inflate, bind and load
     * anew on every call. Returning null leaves the fragment without a view.
     */
    public abstract View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
