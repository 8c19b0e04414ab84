/*
 * Holds the remote base URLs again, for code in the retrofit package.
 */
package com.lorbelix.saveig.network.retrofit

const val BASE_URL_WEB = "https://www.instagram.com/graphql/"
const val BASE_URL_IGTV = "https://www.instagram.com/"
const val BASE_URL_APP_FOLLOWING = "https://www.instagram.com/api/v1/"
