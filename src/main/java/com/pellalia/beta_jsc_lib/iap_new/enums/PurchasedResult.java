/*
 * Outcomes of a purchase check, including two states meaning not ready.
 */
package com.pellalia.beta_jsc_lib.iap_new.enums;

public enum PurchasedResult {CLIENT_NOT_READY,
    PURCHASED_PRODUCTS_NOT_FETCHED_YET,
    YES,
    NO}
