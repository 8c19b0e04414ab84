/*
 * A no-argument callback whose invoke does nothing when it is called.
 */
package com.lorbelix.saveig.view.activity.ui.ads

internal object NoOpCallback4 : () -> Unit {
    override fun invoke() {}
}
