package com.lorbelix.saveig.view.activity

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class TutorialActivity : Hilt_TutorialActivity()
