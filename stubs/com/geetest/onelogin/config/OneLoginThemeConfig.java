package com.geetest.onelogin.config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the unserved Geetest OneLogin SDK: the look of the one-tap auth page. The builder
 * keeps each setting by name with its values; the stand-in never shows the auth page.
 */
public class OneLoginThemeConfig {
    private final Map<String, Object[]> settings;

    private OneLoginThemeConfig(Map<String, Object[]> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    public static class Builder {
        private final Map<String, Object[]> settings = new LinkedHashMap<>();

        private Builder set(String name, Object... values) {
            settings.put(name, values);
            return this;
        }

        public Builder setAuthBGImgPath(String path) {
            return set("authBGImgPath", path);
        }

        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean hidden, int offsetX) {
            return set("authNavReturnImgView", image, width, height, hidden, offsetX);
        }

        public Builder setLogoImgView(String image, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return set("logoImgView", image, width, height, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return set("numberView", color, size, offsetY, offsetBottomY, offsetX);
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return set("switchView", text, color, size, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setPrivacyTextView(String textBefore, String textAnd1, String textAnd2, String textAfter) {
            return set("privacyTextView", textBefore, textAnd1, textAnd2, textAfter);
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return set("privacyClauseView", baseColor, clauseColor, size);
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) {
            return set("privacyAddFrenchQuotes", add);
        }

        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2, String name3, String url3) {
            return set("privacyClauseText", name1, url1, name2, url2, name3, url3);
        }

        public Builder setPrivacyCheckBox(String uncheckedImage, String checkedImage, boolean checked, int width, int height, int offsetY, int offsetX) {
            return set("privacyCheckBox", uncheckedImage, checkedImage, checked, width, height, offsetY, offsetX);
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return set("sloganView", color, size, offsetY, offsetBottomY, offsetX);
        }

        public Builder setLogBtnLayout(String image, String pressedImage, int width, int height, int offsetY, int offsetBottomY, int offsetX) {
            return set("logBtnLayout", image, pressedImage, width, height, offsetY, offsetBottomY, offsetX);
        }

        public Builder setLogBtnLoadingView(String image, int width, int height, int offsetRightX) {
            return set("logBtnLoadingView", image, width, height, offsetRightX);
        }

        public Builder setBlockReturnEvent(boolean blockReturnKey, boolean blockReturnBtn) {
            return set("blockReturnEvent", blockReturnKey, blockReturnBtn);
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(settings);
        }
    }
}
