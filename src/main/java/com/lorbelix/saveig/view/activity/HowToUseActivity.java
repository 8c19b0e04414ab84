package com.lorbelix.saveig.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;

import com.lorbelix.saveig.R;

import databinding.ActivityHowToUseBinding;

import ge.p_2;

public final class HowToUseActivity extends BaseActivity<ActivityHowToUseBinding> {

    public HowToUseActivity() {
        // The base class builds the view binding through this shared inflater, so getBinding()
        // returns an ActivityHowToUseBinding.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void initBeforeView() {}

    @Override
    public boolean isAdEnabled() {
        // Returning false turns ads off for this screen.
        return false;
    }

    private void onCloseClicked() { finish(); }

    @Override
    public void onViewReady() {}

    @Override
    public void setupClickListeners() {
        // The back button only closes this screen and sets no result.
        getBinding().btnBack.setOnClickListener(view -> onCloseClicked());
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveState(Bundle outState) {}

    @Override
    public void setupSteps() {
        setTitleViews(p_2.e(new TextView[]{getBinding().txtTitle}));
        setContentViews(p_2.e(new TextView[]{getBinding().txtDescription}));
        loadImage(getBinding().imgStep1, R.drawable.step_1);
        loadImage(getBinding().imgStep2, R.drawable.step_2);
    }
}
