package com.lorbelix.saveig.view.dialog

/** The answer of DialogVideoFound: download in normal or high quality, or nothing (dialog dismissed). */
enum class ActionDownLoad { NORMAL, HIGH, CANCEL }
