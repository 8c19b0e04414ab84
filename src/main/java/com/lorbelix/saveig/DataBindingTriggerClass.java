package com.lorbelix.saveig;

import androidx.databinding.BindingBuildInfo;

/**
 * Dummy class to trigger generation of data binding code.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
