/*
 * Robolectric tests that walk each nested R group by reflection and then use every resource the
 * way its type is meant to be used. eachConstant does the shared walk, checking each constant's
 * name and type before handing the name and id to the lambda each test passes. The tests share one
 * application Context and its Resources, and none depends on another's order.
 */
package com.anythink.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.function.BiConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every constant of each R group resolves to a resource of that group's type and the constant's name, and works as one. */
@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * getFields returns only public fields, and getInt(null) reads each one as a static int, so
     * each group must expose its constants as public static int fields.
     */
    private void eachConstant(Class<?> group, BiConsumer<String, Integer> use) throws IllegalAccessException {
        Field[] fields = group.getFields();
        // Without this check, an empty or non-public group would pass every test without testing
        // anything.
        assertTrue(fields.length > 0);
        for (Field field : fields) {
            int id = field.getInt(null);
            // The group's simple class name must equal the resource type, so a constant in R.color
            // must resolve to type "color".
            assertEquals(group.getSimpleName(), resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            use.accept(field.getName(), id);
        }
    }

    @Test
    public void colorsAreReadAndHexNamesHoldTheirValue() throws Exception {
        eachConstant(R.color.class, (name, id) -> {
            int color = resources.getColor(id, null);
            // The suffix after the last underscore is treated as a colour value when it is hex;
            // for example, "..._ffffff" gives "ffffff".
            String hex = name.substring(name.lastIndexOf('_') + 1);
            if (hex.matches("[0-9a-f]{6}|[0-9a-f]{8}")) {
                // Six digits get "ff" prepended, making the colour opaque, so "ffffff" becomes
                // 0xFFFFFFFF. Parsing as a Long avoids Integer.parseInt overflowing above
                // 7fffffff, and the int cast then yields -1, matching getColor's ARGB int.
                assertEquals(name, (int) Long.parseLong(hex.length() == 6 ? "ff" + hex : hex, 16), color);
            }
        });
    }

    @Test
    public void dimensionsAreRead() throws Exception {
        // A zero or negative dimension fails here as well as one that cannot be read.
        eachConstant(R.dimen.class, (name, id) -> assertTrue(name, resources.getDimension(id) > 0));
    }

    @Test
    public void drawablesLoad() throws Exception {
        eachConstant(R.drawable.class, (name, id) -> assertNotNull(name, context.getDrawable(id)));
    }

    @Test
    public void idsFindTheViewThatCarriesThem() throws Exception {
        eachConstant(R.id.class, (name, id) -> {
            // A fresh parent for each id means findViewById can only return this view.
            FrameLayout parent = new FrameLayout(context);
            View view = new View(context);
            view.setId(id);
            parent.addView(view);
            assertSame(name, view, parent.findViewById(id));
        });
    }

    @Test
    public void layoutsInflateIntoAParent() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        eachConstant(R.layout.class, (name, id) -> {
            FrameLayout parent = new FrameLayout(context);
            // attachToRoot true adds the inflated result to parent, which starts empty, so exactly
            // one child is expected.
            inflater.inflate(id, parent, true);
            assertEquals(name, 1, parent.getChildCount());
        });
    }

    @Test
    public void stringsAreRead() throws Exception {
        eachConstant(R.string.class, (name, id) -> assertFalse(name, resources.getString(id).isEmpty()));
    }

    @Test
    public void stylesApplyAsThemes() throws Exception {
        // There is no assertion, so a style passes if applyStyle does not throw.
        eachConstant(R.style.class, (name, id) -> resources.newTheme().applyStyle(id, true));
    }
}
