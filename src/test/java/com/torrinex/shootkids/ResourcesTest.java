/*
 * Robolectric tests that build a bare Activity and check the resources it can reach: the app
 * label, the icon and banner ids with their drawables, window flags of the default and translucent
 * themes, and an education layout with strings taken from the sharing library's nested R classes.
 */
package com.torrinex.shootkids;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;
import com.pelmeria.natcorder.sharing.R.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly set-up
     * activity.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void appStartsWithItsIdentityAndTheme() {
        var info = activity.getApplicationInfo();
        assertEquals("Program", info.loadLabel(activity.getPackageManager()));
        int[] images = {info.icon, info.roundIconRes, info.banner};
        assertArrayEquals(new int[] {R.mipmap.app_icon, R.mipmap.app_icon_round, R.drawable.app_banner}, images);
        for (int image : images) assertNotNull(activity.getDrawable(image));
        // TypedArray indices 0 and 1 follow this array's order; the false default makes a missing
        // attribute fail the check.
        int[] window = {android.R.attr.windowFullscreen, android.R.attr.windowIsTranslucent};
        var plain = activity.obtainStyledAttributes(window);
        var translucent = activity.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent, window);
        assertTrue(plain.getBoolean(0, false) && !plain.getBoolean(1, false) && translucent.getBoolean(0, false) && translucent.getBoolean(1, false));
    }

    @Test
    public void arcoreEducationInflatesThroughTheSharingLibrary() {
        // Bare layout, id and string come from the sharing library's wildcard import, not from
        // this package's R.
        View prompt = View.inflate(activity, layout.__arcore_education, null);
        Button cancel = prompt.findViewById(id.__arcore_cancelButton), proceed = prompt.findViewById(id.__arcore_continueButton);
        assertEquals("Cancel Continue", cancel.getText() + " " + proceed.getText());
        TextView message = prompt.findViewById(id.__arcore_messageText);
        // append adds no separator, so the three messages run together in the expected text.
        for (int text : new int[] {string.__arcore_install_app, string.__arcore_install_feature, string.__arcore_installing}) message.append(activity.getText(text));
        assertEquals("This app needs ARCore.This feature needs ARCore.Installing ARCore...", message.getText().toString());
    }
}
