package com.lorbelix.saveig.di

/**
 * The retrofit package declares the same three URLs; keep both in step.
 */
const val BASE_URL_WEB = "https://www.instagram.com/graphql/"
const val BASE_URL_IGTV = "https://www.instagram.com/"
const val BASE_URL_APP_FOLLOWING = "https://www.instagram.com/api/v1/"
