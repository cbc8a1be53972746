// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: the picker's look.
package com.yanzhenjie.album.api.widget;

import android.content.Context;

/**
 * The look asked for the picker. The platform's own picker draws with its own look, so the
 * builder takes the values and keeps none.
 */
public class Widget {

    private Widget() {
    }

    public static Builder newDarkBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {

        private Builder() {
        }

        public Builder title(String title) {
            return this;
        }

        public Builder mediaItemCheckSelector(int normalColor, int checkedColor) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder toolBarColor(int color) {
            return this;
        }

        public Widget build() {
            return new Widget();
        }
    }
}
