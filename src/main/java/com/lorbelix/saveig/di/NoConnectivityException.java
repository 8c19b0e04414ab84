/*
 * An IOException whose message is always the same no-connection text.
 */
package com.lorbelix.saveig.di;

import java.io.IOException;

public  final class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
