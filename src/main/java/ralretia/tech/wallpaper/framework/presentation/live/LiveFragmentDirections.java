/*
 * Builds two navigation requests, one to a preview screen and one to a content screen, each as a
 * NavDirections that gives the navigation library an action resource ID and a Bundle of arguments.
 * A static factory takes the required values, and chained setters can then overwrite them or add
 * optional ones before the request is handed off. Each request keeps its values in a private map
 * whose keys match the Bundle keys. getArguments, the getters, equals, hashCode and toString all
 * read that map. Optional integers that were never set read as 0 and travel as 0.
 */
package ralretia.tech.wallpaper.framework.presentation.live;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ralretia.tech.wallpaper.R;

/**
 * Holds no state, and its private constructor leaves the two static factories as the only way in.
 */
public class LiveFragmentDirections {
    private LiveFragmentDirections() {
    }

    /**
     * Starts a preview request with the three required IDs; IS_PROO2 stays absent until setISPROO2
     * is called.
     */
    @NonNull
    public static ActionLiveFragment2ToPreviewFragment actionLiveFragment2ToPreviewFragment(
            int idcategory, int idmedia, int idtheme) {
        return new ActionLiveFragment2ToPreviewFragment(idcategory, idmedia, idtheme);
    }

    /**
     * Starts a content request; a null name throws IllegalArgumentException here, before any
     * navigation happens.
     */
    @NonNull
    public static ActionLiveFragment2ToContentDirectionFragment actionLiveFragment2ToContentDirectionFragment(
            @NonNull String namecategory, int idcategory, int idmedia, int idtheme) {
        return new ActionLiveFragment2ToContentDirectionFragment(namecategory, idcategory, idmedia, idtheme);
    }

    /**
     * Preview request; every instance returns the same action ID, so two requests can differ only
     * in their map entries.
     */
    public static class ActionLiveFragment2ToPreviewFragment implements NavDirections {
        /**
         * Raw map from argument key to boxed value; the casts in the getters and in getArguments
         * rely on each key always holding one type, Integer here.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so the three IDs are present from the start, which lets their getters unbox
         * without ever meeting a missing key.
         */
        private ActionLiveFragment2ToPreviewFragment(int idcategory, int idmedia, int idtheme) {
            arguments.put("ID_CATEGORY", idcategory);
            arguments.put("ID_MEDIA", idmedia);
            arguments.put("ID_THEME", idtheme);
        }

        /**
         * Each setter replaces the stored value, so the last call for a key wins, and returns this
         * for chaining; for example, actionLiveFragment2ToPreviewFragment(1, 2, 3).setIDMEDIA(5)
         * carries ID_MEDIA 5.
         */
        @NonNull
        public ActionLiveFragment2ToPreviewFragment setIDCATEGORY(int IDCATEGORY) {
            arguments.put("ID_CATEGORY", IDCATEGORY);
            return this;
        }

        @NonNull
        public ActionLiveFragment2ToPreviewFragment setIDMEDIA(int IDMEDIA) {
            arguments.put("ID_MEDIA", IDMEDIA);
            return this;
        }

        @NonNull
        public ActionLiveFragment2ToPreviewFragment setIDTHEME(int IDTHEME) {
            arguments.put("ID_THEME", IDTHEME);
            return this;
        }

        /**
         * Makes IS_PROO2 present; once it is set, even to 0, equals treats the request as
         * different from one where it was never set.
         */
        @NonNull
        public ActionLiveFragment2ToPreviewFragment setISPROO2(int IS_PROO2) {
            arguments.put("IS_PROO2", IS_PROO2);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so later setter calls do not change a Bundle
            // that was already returned.
            Bundle __outBundle = new Bundle();
            // For a factory-built request the three ID checks always pass, and each present value
            // is copied as an int.
            if (arguments.containsKey("ID_CATEGORY")) {
                int IDCATEGORY = (int) arguments.get("ID_CATEGORY");
                __outBundle.putInt("ID_CATEGORY", IDCATEGORY);
            }
            if (arguments.containsKey("ID_MEDIA")) {
                int IDMEDIA = (int) arguments.get("ID_MEDIA");
                __outBundle.putInt("ID_MEDIA", IDMEDIA);
            }
            if (arguments.containsKey("ID_THEME")) {
                int IDTHEME = (int) arguments.get("ID_THEME");
                __outBundle.putInt("ID_THEME", IDTHEME);
            }
            // IS_PROO2 is written even when unset, as 0, so the receiving screen always finds the
            // key.
            if (arguments.containsKey("IS_PROO2")) {
                int IS_PROO2 = (int) arguments.get("IS_PROO2");
                __outBundle.putInt("IS_PROO2", IS_PROO2);
            } else {
                __outBundle.putInt("IS_PROO2", 0);
            }
            return __outBundle;
        }

        /**
         * Unboxes the stored Integer; the key is always present because the constructor stores it
         * and the setters only replace it.
         */
        @SuppressWarnings("unchecked")
        public int getIDCATEGORY() {
            return (int) arguments.get("ID_CATEGORY");
        }

        @SuppressWarnings("unchecked")
        public int getIDMEDIA() {
            return (int) arguments.get("ID_MEDIA");
        }

        @SuppressWarnings("unchecked")
        public int getIDTHEME() {
            return (int) arguments.get("ID_THEME");
        }

        @SuppressWarnings("unchecked")
        public int getISPROO2() {
            // Unset, it reads the default that getArguments writes.
            return arguments.containsKey("IS_PROO2") ? (int) arguments.get("IS_PROO2") : 0;
        }

        /**
         * For each argument, key presence is compared before the value, because the IS_PROO2
         * getter returns 0 both for a missing key and for a stored 0.
         */
        @Override public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLiveFragment2ToPreviewFragment that = (ActionLiveFragment2ToPreviewFragment) object;
            if (arguments.containsKey("ID_CATEGORY") != that.arguments.containsKey("ID_CATEGORY")) {
                return false;
            }
            if (getIDCATEGORY() != that.getIDCATEGORY()) {
                return false;
            }
            if (arguments.containsKey("ID_MEDIA") != that.arguments.containsKey("ID_MEDIA")) {
                return false;
            }
            if (getIDMEDIA() != that.getIDMEDIA()) {
                return false;
            }
            if (arguments.containsKey("ID_THEME") != that.arguments.containsKey("ID_THEME")) {
                return false;
            }
            if (getIDTHEME() != that.getIDTHEME()) {
                return false;
            }
            if (arguments.containsKey("IS_PROO2") != that.arguments.containsKey("IS_PROO2")) {
                return false;
            }
            if (getISPROO2() != that.getISPROO2()) {
                return false;
            }
            // The action ID is a constant of the class and the class check above already matched,
            // so this comparison holds for any pair that reaches it.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each value in with a factor of 31, wrapping silently on int overflow; for IDs 1,
         * 2, 3 and an unset IS_PROO2 the steps give 32, 994, 30817 and 955327, then 29615137 plus
         * the action ID. Key presence is not hashed, so a stored 0 and an unset IS_PROO2 hash
         * alike, which equals allows.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getIDCATEGORY();
            result = 31 * result + getIDMEDIA();
            result = 31 * result + getIDTHEME();
            result = 31 * result + getISPROO2();
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Reads through the getters, so an unset IS_PROO2 prints as 0.
         */
        @Override
        public String toString() {
            return "ActionLiveFragment2ToPreviewFragment(actionId=" + getActionId() + "){"
                + "IDCATEGORY=" + getIDCATEGORY()
                + ", IDMEDIA=" + getIDMEDIA()
                + ", IDTHEME=" + getIDTHEME()
                + ", ISPROO2=" + getISPROO2()
                + "}";
        }

        /**
         * Resource ID of the navigation action, read from the app's R class; it is the same for
         * every instance.
         */
        @Override
        public int getActionId() {
            return R.id.action_liveFragment2_to_previewFragment;
        }
    }

    /**
     * Content request; it carries the preview request's arguments plus a required name and an
     * optional typeMedia.
     */
    public static class ActionLiveFragment2ToContentDirectionFragment implements NavDirections {
        /**
         * Raw map from key to boxed value; NAME_CATEGORY holds a String and every other key holds
         * an Integer, which the casts below depend on.
         */
        private final HashMap arguments = new HashMap();

        private ActionLiveFragment2ToContentDirectionFragment(@NonNull String namecategory,
                int idcategory, int idmedia, int idtheme) {
            if (namecategory == null) {
                throw new IllegalArgumentException("Argument \"NAME_CATEGORY\" is marked as non-null but was passed a null value.");
            }
            arguments.put("NAME_CATEGORY", namecategory);
            arguments.put("ID_CATEGORY", idcategory);
            arguments.put("ID_MEDIA", idmedia);
            arguments.put("ID_THEME", idtheme);
        }

        /**
         * Repeats the constructor's null check, so the stored name stays non-null for the whole
         * life of the request.
         */
        @NonNull
        public ActionLiveFragment2ToContentDirectionFragment setNAMECATEGORY(
            @NonNull String NAME_CATEGORY) {
            if (NAME_CATEGORY == null) {
                throw new IllegalArgumentException("Argument \"NAME_CATEGORY\" is marked as non-null but was passed a null value.");
            }
            arguments.put("NAME_CATEGORY", NAME_CATEGORY);
            return this;
        }

        /**
         * Like every setter here, it overwrites the key and returns this, so calls can be chained
         * in any order.
         */
        @NonNull
        public ActionLiveFragment2ToContentDirectionFragment setIDCATEGORY(int IDCATEGORY) {
            arguments.put("ID_CATEGORY", IDCATEGORY);
            return this;
        }

        @NonNull
        public ActionLiveFragment2ToContentDirectionFragment setIDMEDIA(int IDMEDIA) {
            arguments.put("ID_MEDIA", IDMEDIA);
            return this;
        }

        @NonNull
        public ActionLiveFragment2ToContentDirectionFragment setIDTHEME(int IDTHEME) {
            arguments.put("ID_THEME", IDTHEME);
            return this;
        }

        @NonNull
        public ActionLiveFragment2ToContentDirectionFragment setISPROO2(int IS_PROO2) {
            arguments.put("IS_PROO2", IS_PROO2);
            return this;
        }

        /**
         * typeMedia is optional; when it is never set, it travels and reads as 0.
         */
        @NonNull
        public ActionLiveFragment2ToContentDirectionFragment setTypeMedia(int typeMedia) {
            arguments.put("typeMedia", typeMedia);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle on each call, built from the map as it is at that moment.
            Bundle __outBundle = new Bundle();
            // The name goes in with putString and every other value with putInt, matching the type
            // each key holds in the map.
            if (arguments.containsKey("NAME_CATEGORY")) {
                String NAME_CATEGORY = (String) arguments.get("NAME_CATEGORY");
                __outBundle.putString("NAME_CATEGORY", NAME_CATEGORY);
            }
            if (arguments.containsKey("ID_CATEGORY")) {
                int IDCATEGORY = (int) arguments.get("ID_CATEGORY");
                __outBundle.putInt("ID_CATEGORY", IDCATEGORY);
            }
            if (arguments.containsKey("ID_MEDIA")) {
                int IDMEDIA = (int) arguments.get("ID_MEDIA");
                __outBundle.putInt("ID_MEDIA", IDMEDIA);
            }
            if (arguments.containsKey("ID_THEME")) {
                int IDTHEME = (int) arguments.get("ID_THEME");
                __outBundle.putInt("ID_THEME", IDTHEME);
            }
            if (arguments.containsKey("IS_PROO2")) {
                int IS_PROO2 = (int) arguments.get("IS_PROO2");
                __outBundle.putInt("IS_PROO2", IS_PROO2);
            } else {
                __outBundle.putInt("IS_PROO2", 0);
            }
            // Same default rule as IS_PROO2: typeMedia is written as 0 when it was never set, so
            // the key is always in the Bundle.
            if (arguments.containsKey("typeMedia")) {
                int typeMedia = (int) arguments.get("typeMedia");
                __outBundle.putInt("typeMedia", typeMedia);
            } else {
                __outBundle.putInt("typeMedia", 0);
            }
            return __outBundle;
        }

        /**
         * Annotated as nullable, yet both writers reject null, so this returns the stored name.
         */
        @Nullable
        @SuppressWarnings("unchecked")
        public String getNAMECATEGORY() {
            return (String) arguments.get("NAME_CATEGORY");
        }

        @SuppressWarnings("unchecked")
        public int getIDCATEGORY() {
            return (int) arguments.get("ID_CATEGORY");
        }

        @SuppressWarnings("unchecked")
        public int getIDMEDIA() {
            return (int) arguments.get("ID_MEDIA");
        }

        @SuppressWarnings("unchecked")
        public int getIDTHEME() {
            return (int) arguments.get("ID_THEME");
        }

        @SuppressWarnings("unchecked")
        public int getISPROO2() {
            // Unset, it reads the default that getArguments writes.
            return arguments.containsKey("IS_PROO2") ? (int) arguments.get("IS_PROO2") : 0;
        }

        @SuppressWarnings("unchecked")
        public int getTypeMedia() {
            // Unset, it reads the default that getArguments writes.
            return arguments.containsKey("typeMedia") ? (int) arguments.get("typeMedia") : 0;
        }

        /**
         * Same pattern as the preview request, with the name compared by String.equals, that is by
         * content, and the integers compared with !=.
         */
        @Override public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLiveFragment2ToContentDirectionFragment that = (ActionLiveFragment2ToContentDirectionFragment) object;
            if (arguments.containsKey("NAME_CATEGORY") != that.arguments.containsKey("NAME_CATEGORY")) {
                return false;
            }
            // Null-tolerant comparison: two null names would count as equal, and a null against a
            // non-null name as unequal.
            if (getNAMECATEGORY() != null ? !getNAMECATEGORY().equals(that.getNAMECATEGORY()) : that.getNAMECATEGORY() != null) {
                return false;
            }
            if (arguments.containsKey("ID_CATEGORY") != that.arguments.containsKey("ID_CATEGORY")) {
                return false;
            }
            if (getIDCATEGORY() != that.getIDCATEGORY()) {
                return false;
            }
            if (arguments.containsKey("ID_MEDIA") != that.arguments.containsKey("ID_MEDIA")) {
                return false;
            }
            if (getIDMEDIA() != that.getIDMEDIA()) {
                return false;
            }
            if (arguments.containsKey("ID_THEME") != that.arguments.containsKey("ID_THEME")) {
                return false;
            }
            if (getIDTHEME() != that.getIDTHEME()) {
                return false;
            }
            if (arguments.containsKey("IS_PROO2") != that.arguments.containsKey("IS_PROO2")) {
                return false;
            }
            if (getISPROO2() != that.getISPROO2()) {
                return false;
            }
            // An explicit typeMedia of 0 is not equal to an unset one, although both produce a
            // Bundle holding 0.
            if (arguments.containsKey("typeMedia") != that.arguments.containsKey("typeMedia")) {
                return false;
            }
            if (getTypeMedia() != that.getTypeMedia()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Starts from the name's String hash, or 0 for null, then folds in the five integers and
         * the action ID, multiplying by 31 at each step with silent overflow.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getNAMECATEGORY() != null ? getNAMECATEGORY().hashCode() : 0);
            result = 31 * result + getIDCATEGORY();
            result = 31 * result + getIDMEDIA();
            result = 31 * result + getIDTHEME();
            result = 31 * result + getISPROO2();
            result = 31 * result + getTypeMedia();
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Uses the getters, so unset optional values print as 0.
         */
        @Override
        public String toString() {
            return "ActionLiveFragment2ToContentDirectionFragment(actionId=" + getActionId() + "){"
                + "NAMECATEGORY=" + getNAMECATEGORY()
                + ", IDCATEGORY=" + getIDCATEGORY()
                + ", IDMEDIA=" + getIDMEDIA()
                + ", IDTHEME=" + getIDTHEME()
                + ", ISPROO2=" + getISPROO2()
                + ", typeMedia=" + getTypeMedia()
                + "}";
        }

        /**
         * Constant action ID from the app's R class; the navigation library uses it to choose the
         * destination.
         */
        @Override
        public int getActionId() {
            return R.id.action_liveFragment2_to_contentDirectionFragment;
        }
    }
}
