/*
 * Names the two ways into the app that the usage log tells apart.
 */
package com.lorbelix.saveig.utils

/** How a user went through the app, for the usage log. */
enum class UserFlow {
    MAIN_WITH_LOGIN,
    MAIN_WITHOUT_LOGIN
}
