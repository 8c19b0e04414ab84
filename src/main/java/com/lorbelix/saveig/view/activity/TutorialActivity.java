/*
 * Implements the BaseActivity step-screen contract for the how-to-use layout. It styles one title
 * and one description, loads the two step pictures and wires the back button. The remaining hooks
 * are empty, so nothing is saved or restored when the screen is recreated.
 */
package com.lorbelix.saveig.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lorbelix.saveig.R;
import com.lorbelix.saveig.databinding.ActivityHowToUseBinding;
import com.lorbelix.saveig.view.activity.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.collections.CollectionsKt;

/** The tutorial: how to use the app, in two steps shown one after the other. */
@AndroidEntryPoint(BaseActivity.class)
public final class TutorialActivity extends Hilt_TutorialActivity<ActivityHowToUseBinding> {

    public TutorialActivity() {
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
        // Kotlin's listOf is called from Java here, and each list holds the single view of its
        // kind.
        setTitleViews(CollectionsKt.listOf(new TextView[]{getBinding().txtTitle}));
        setContentViews(CollectionsKt.listOf(new TextView[]{getBinding().txtDescription}));
        loadImage(getBinding().imgStep1, R.drawable.step_1);
        loadImage(getBinding().imgStep2, R.drawable.step_2);
    }
}
