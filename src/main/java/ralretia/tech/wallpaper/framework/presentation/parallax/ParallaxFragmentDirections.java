/*
 * Creates two navigation requests, to a preview screen and to a content screen, each a
 * NavDirections that hands the navigation library an action resource ID and a Bundle of arguments.
 * Callers get a request from a static factory with the required values, then may chain setters to
 * replace those values or add optional ones. All values sit in one private map per request, keyed
 * by the names used in the Bundle, and every other method reads from that map. Optional integers
 * left unset are reported as 0 by getters, toString and the Bundle.
 */
package ralretia.tech.wallpaper.framework.presentation.parallax;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ralretia.tech.wallpaper.R;

/**
 * Stateless holder whose private constructor means the only way in is through the two static
 * factories.
 */
public class ParallaxFragmentDirections {
    private ParallaxFragmentDirections() {
    }

    /**
     * Starts a preview request; only the three IDs are stored, and IS_PROO2 is added later, if at
     * all, by its setter.
     */
    @NonNull
    public static ActionParallaxFragment2ToPreviewFragment actionParallaxFragment2ToPreviewFragment(
            int idcategory, int idmedia, int idtheme) {
        return new ActionParallaxFragment2ToPreviewFragment(idcategory, idmedia, idtheme);
    }

    /**
     * Starts a content request; passing a null name fails at once with IllegalArgumentException
     * from the constructor.
     */
    @NonNull
    public static ActionParallaxFragment2ToContentDirectionFragment actionParallaxFragment2ToContentDirectionFragment(
            @NonNull String namecategory, int idcategory, int idmedia, int idtheme) {
        return new ActionParallaxFragment2ToContentDirectionFragment(namecategory, idcategory, idmedia, idtheme);
    }

    /**
     * Preview request; the action ID is fixed for the class, so instances differ only through
     * their stored arguments.
     */
    public static class ActionParallaxFragment2ToPreviewFragment implements NavDirections {
        /**
         * Untyped map from argument key to boxed Integer; each cast in the getters and in
         * getArguments assumes that type.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so the three IDs are present from creation on, and the int getters below never
         * unbox a missing value.
         */
        private ActionParallaxFragment2ToPreviewFragment(int idcategory, int idmedia, int idtheme) {
            arguments.put("ID_CATEGORY", idcategory);
            arguments.put("ID_MEDIA", idmedia);
            arguments.put("ID_THEME", idtheme);
        }

        /**
         * Setters overwrite any earlier value for the key and return this; for example,
         * actionParallaxFragment2ToPreviewFragment(4, 5, 6).setIDTHEME(9).setIDTHEME(7) ends with
         * ID_THEME 7.
         */
        @NonNull
        public ActionParallaxFragment2ToPreviewFragment setIDCATEGORY(int IDCATEGORY) {
            arguments.put("ID_CATEGORY", IDCATEGORY);
            return this;
        }

        @NonNull
        public ActionParallaxFragment2ToPreviewFragment setIDMEDIA(int IDMEDIA) {
            arguments.put("ID_MEDIA", IDMEDIA);
            return this;
        }

        @NonNull
        public ActionParallaxFragment2ToPreviewFragment setIDTHEME(int IDTHEME) {
            arguments.put("ID_THEME", IDTHEME);
            return this;
        }

        /**
         * Once called, even with 0, IS_PROO2 counts as present, and equals then tells this request
         * apart from one that never set it.
         */
        @NonNull
        public ActionParallaxFragment2ToPreviewFragment setISPROO2(int IS_PROO2) {
            arguments.put("IS_PROO2", IS_PROO2);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Creates a new Bundle per call, so a Bundle already handed out is not affected by
            // later setter calls.
            Bundle __outBundle = new Bundle();
            // The three ID keys are present for any factory-built request, so each is copied as an
            // int.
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
            // Writes 0 for an unset IS_PROO2, so the key is always in the Bundle the destination
            // receives.
            if (arguments.containsKey("IS_PROO2")) {
                int IS_PROO2 = (int) arguments.get("IS_PROO2");
                __outBundle.putInt("IS_PROO2", IS_PROO2);
            } else {
                __outBundle.putInt("IS_PROO2", 0);
            }
            return __outBundle;
        }

        /**
         * Unboxes directly; the constructor stored this key and setters can only replace it, never
         * remove it.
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
         * Checks key presence and then the value for each argument; presence matters because the
         * IS_PROO2 getter gives 0 both for an absent key and for a stored 0.
         */
        @Override public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionParallaxFragment2ToPreviewFragment that = (ActionParallaxFragment2ToPreviewFragment) object;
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
            // The class check above already matched and the action ID is a class constant, so this
            // check passes for every pair that gets here.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Multiplies by 31 before adding each value, with int overflow wrapping; for IDs 4, 5, 6
         * and no IS_PROO2 the running result is 35, 1090, 33796 and 1047676, then 32477956 plus
         * the action ID. Whether IS_PROO2 is present is not hashed, which stays consistent with
         * equals.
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
         * Builds its text from the getters, so an unset IS_PROO2 shows as 0.
         */
        @Override
        public String toString() {
            return "ActionParallaxFragment2ToPreviewFragment(actionId=" + getActionId() + "){"
                + "IDCATEGORY=" + getIDCATEGORY()
                + ", IDMEDIA=" + getIDMEDIA()
                + ", IDTHEME=" + getIDTHEME()
                + ", ISPROO2=" + getISPROO2()
                + "}";
        }

        /**
         * Action resource ID from the app's R class, identical for every instance.
         */
        @Override
        public int getActionId() {
            return R.id.action_parallaxFragment2_to_previewFragment;
        }
    }

    /**
     * Content request; it adds a required name and an optional typeMedia to the three IDs and
     * IS_PROO2.
     */
    public static class ActionParallaxFragment2ToContentDirectionFragment implements NavDirections {
        /**
         * Untyped map where NAME_CATEGORY holds a String and all other keys hold an Integer; the
         * casts below rely on that split.
         */
        private final HashMap arguments = new HashMap();

        private ActionParallaxFragment2ToContentDirectionFragment(@NonNull String namecategory,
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
         * Applies the constructor's null test again, so no call can leave a null name in the map.
         */
        @NonNull
        public ActionParallaxFragment2ToContentDirectionFragment setNAMECATEGORY(
            @NonNull String NAME_CATEGORY) {
            if (NAME_CATEGORY == null) {
                throw new IllegalArgumentException("Argument \"NAME_CATEGORY\" is marked as non-null but was passed a null value.");
            }
            arguments.put("NAME_CATEGORY", NAME_CATEGORY);
            return this;
        }

        /**
         * Replaces the stored value and returns this, so chained calls apply in order and the last
         * one wins.
         */
        @NonNull
        public ActionParallaxFragment2ToContentDirectionFragment setIDCATEGORY(int IDCATEGORY) {
            arguments.put("ID_CATEGORY", IDCATEGORY);
            return this;
        }

        @NonNull
        public ActionParallaxFragment2ToContentDirectionFragment setIDMEDIA(int IDMEDIA) {
            arguments.put("ID_MEDIA", IDMEDIA);
            return this;
        }

        @NonNull
        public ActionParallaxFragment2ToContentDirectionFragment setIDTHEME(int IDTHEME) {
            arguments.put("ID_THEME", IDTHEME);
            return this;
        }

        @NonNull
        public ActionParallaxFragment2ToContentDirectionFragment setISPROO2(int IS_PROO2) {
            arguments.put("IS_PROO2", IS_PROO2);
            return this;
        }

        /**
         * Optional value; if never set, both the getter and the Bundle give 0.
         */
        @NonNull
        public ActionParallaxFragment2ToContentDirectionFragment setTypeMedia(int typeMedia) {
            arguments.put("typeMedia", typeMedia);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Fresh Bundle per call, reflecting the map as it is at call time.
            Bundle __outBundle = new Bundle();
            // The name is copied with putString; the integer keys that follow use putInt.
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
            // typeMedia follows the IS_PROO2 rule: absent means 0 is written, so the key always
            // exists in the Bundle.
            if (arguments.containsKey("typeMedia")) {
                int typeMedia = (int) arguments.get("typeMedia");
                __outBundle.putInt("typeMedia", typeMedia);
            } else {
                __outBundle.putInt("typeMedia", 0);
            }
            return __outBundle;
        }

        /**
         * Declared nullable, but the constructor and setter both refuse null, so this returns the
         * name that was stored.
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
         * Follows the preview request's pattern, except that the name is compared by String
         * content rather than by reference.
         */
        @Override public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionParallaxFragment2ToContentDirectionFragment that = (ActionParallaxFragment2ToContentDirectionFragment) object;
            if (arguments.containsKey("NAME_CATEGORY") != that.arguments.containsKey("NAME_CATEGORY")) {
                return false;
            }
            // Null-aware comparison: two null names count as equal, and one null name against a
            // non-null one counts as unequal.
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
            // A request with typeMedia set explicitly to 0 does not equal one that never set it,
            // though both Bundles hold 0.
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
         * Seeds the running value with the name's hash, 0 if null, then mixes in the five integers
         * and the action ID with a factor of 31 each step.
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
         * Reads through the getters, so optional values that were never set appear as 0.
         */
        @Override
        public String toString() {
            return "ActionParallaxFragment2ToContentDirectionFragment(actionId=" + getActionId() + "){"
                + "NAMECATEGORY=" + getNAMECATEGORY()
                + ", IDCATEGORY=" + getIDCATEGORY()
                + ", IDMEDIA=" + getIDMEDIA()
                + ", IDTHEME=" + getIDTHEME()
                + ", ISPROO2=" + getISPROO2()
                + ", typeMedia=" + getTypeMedia()
                + "}";
        }

        /**
         * Fixed action resource ID that the navigation library uses to pick the destination.
         */
        @Override
        public int getActionId() {
            return R.id.action_parallaxFragment2_to_contentDirectionFragment;
        }
    }
}
