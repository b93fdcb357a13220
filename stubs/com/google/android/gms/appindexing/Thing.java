// Stand-in for Google's app indexing thing (an indexing service, not served): a plain value.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {
    public static class Builder {
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        /**
         * The name and url are dropped, so every built Thing is empty.
         */
        public Thing build() {
            return new Thing();
        }
    }
}
