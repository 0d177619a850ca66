/*
 * Builds one Gson from GsonModule, with registries that map JSON "type" labels to action,
 * addition, frame and theater classes and a verifier for @ColorString fields, then runs JSON
 * through AppCoreParser and TheaterCoreParser and checks the resulting models. setUp builds a new
 * Gson before each test, and every test uses it. The second and third tests build their input by
 * string replacement on THEATER, so those substrings must stay in the constant. A replacement that
 * no longer matches leaves the JSON unchanged, and the test then checks the wrong input.
 */
package com.news.screens.repository.parse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.GsonModule;
import com.news.screens.frames.BodyFrame;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.LinkAddition;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.App;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.OpenWebViewAction;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.TargetType;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.TextAlignment;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.color.ColorParserImpl;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * App, Theater and a Screen with frames parse through GsonModule's Gson into the models,
 * frame and addition types chosen by their registered labels, colors checked by the verifiers.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensParsingTest {

    /**
     * The single navigation item points at theater "home", screen "top". The theater's type
     * "collection" must match the label registered in setUp, or the polymorphic theater adapter
     * has no class for it.
     */
    private static final String APP = "{\"id\":\"demo\",\"theme\":{\"barStyles\":[{\"default\":true,\"primaryColor\":\"#C62828\"}]},"
            + "\"navigations\":[{\"type\":\"top\",\"theaters\":[\"home\"],\"groups\":[{\"items\":["
            + "{\"name\":{\"text\":\"Top\"},\"theaterId\":\"home\",\"screenId\":\"top\"}]}]}],"
            + "\"theaters\":[{\"id\":\"home\",\"type\":\"collection\",\"screensIds\":[\"top\"]}]}";

    /**
     * The body frame's layoutID "half" names the frame layout declared above. The second frame's
     * type "unknown" has no registered factory, and the test expects it to come back as plain
     * FrameParams. Other tests replace "#FFFFFF", the height entry, the columns/margins pair and
     * the opening of "frames".
     */
    private static final String THEATER = "{\"id\":\"home\",\"type\":\"collection\",\"screensIds\":[\"top\"],"
            + "\"layouts\":{\"frameLayouts\":[{\"id\":\"half\",\"columnSpan\":1,\"height\":\"0.5tw\"}],"
            + "\"portraitLayout\":{\"columns\":2,\"margins\":8}},"
            + "\"screens\":[{\"id\":\"top\",\"frames\":["
            + "{\"type\":\"body\",\"id\":\"b1\",\"layoutID\":\"half\",\"backgroundColor\":\"#FFFFFF\",\"body\":{\"text\":\"Read more\","
            + "\"textAlignment\":\"center\",\"additions\":[{\"type\":\"link\",\"value\":\"https://example.com\","
            + "\"rangeStart\":0,\"rangeLength\":4,\"target\":\"embedded\"}]}},"
            + "{\"type\":\"unknown\",\"id\":\"u1\",\"styleID\":\"plain\"}]}]}";

    private Gson gson;

    @Before
    public void setUp() {
        // Each registry maps a JSON "type" string to the class to build. "link" is the label used
        // by the body text's additions entry.
        TypeRegistry<Action> actions = new TypeRegistry<>();
        actions.register("openWebview", OpenWebViewAction.class);
        TypeRegistry<Addition> additions = new TypeRegistry<>();
        additions.register("link", LinkAddition.class);
        FrameRegistry frames = new FrameRegistry();
        // typeKey "body" is the label the frames adapter matches, and paramClass is the class it
        // deserializes that frame into. The view-holder factory only reports BodyFrame's view type
        // here.
        frames.registerFrame(new FrameFactory<BodyFrameParams>() {
            @NonNull @Override public Class<BodyFrameParams> paramClass() { return BodyFrameParams.class; }
            @NonNull @Override public Frame<?> make(@NonNull Context context, @NonNull BodyFrameParams params) { return new BodyFrame(context, params); }
            @NonNull @Override public String typeKey() { return "body"; }
        }, new FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<?>>() {
            @Override public String[] getViewTypes() { return new String[]{BodyFrame.VIEW_TYPE_BODY}; }
            @Override public FrameViewHolderRegistry.FrameViewHolder<?> makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewTypeId) { return null; }
        });
        // One endpoint config serves as all four endpoints that the builder asks for.
        EndpointConfig endpoint = new EndpointConfig(EndpointType.APP, "http://127.0.0.1/{id}");
        SKAppConfig config = new SKAppConfig.Builder().applicationId("demo").applicationEndpoint(endpoint)
                .theaterEndpoint(endpoint).searchEndpoint(endpoint).manifestEndpoint(endpoint).build();

        // "collection" must match the theater "type" in both APP and THEATER.
        TypeRegistry<Theater<?, ?>> theaters = new TypeRegistry<>();
        theaters.register("collection", CollectionTheater.class);
        GsonModule module = new GsonModule();
        // Arguments follow provideGson's parameter order. The verify factory pairs the
        // @ColorString annotation with a validator built on ColorParserImpl, and that validator is
        // what rejects "not-a-color" further down.
        gson = module.provideGson(config, new GsonBuilder(),
                module.provideFramesRuntimeTypeAdapterFactory(frames),
                module.provideContentEntryRuntimeTypeAdapterFactory(),
                module.provideVendorExtensionsTypeAdapter(VendorExtensions.class),
                module.providesTheaterRuntimeTypeAdapterFactory(theaters),
                module.provideAdditionsRuntimeTypeAdapterFactory(additions),
                module.provideActionsRuntimeTypeAdapterFactory(actions),
                module.provideVerifyTypeAdapterFactory(Collections.singletonMap(ColorString.class,
                        module.provideColorStringValidator(ColorParserImpl.INSTANCE))));
    }

    @Test
    public void parsesAppTheaterAndScreenWithFrames() {
        App<?> app = new AppCoreParser(gson).parse(stream(APP));
        assertEquals("demo", app.getId());
        assertTrue(app.getTheme().getBarStyles().get(0).isDefault());
        // The lookup goes by navigation type and theater id, here "top" and "home" from APP.
        Navigation top = app.getNavigation(Navigation.NavigationType.TOP, "home");
        assertEquals("top", top.getGroups().get(0).getItems().get(0).getScreenId());
        assertEquals("collection", app.getTheater("home").getType());

        Theater<?, ?> theater = new TheaterCoreParser(gson).parse(stream(THEATER));
        assertEquals(Collections.singletonList("top"), theater.getScreensIds());
        FrameLayout half = theater.getLayouts().getFrameLayouts().get(0);
        // The "0.5tw" height string is expected to parse into a height that reports isFrameWidth.
        assertTrue(half.getHeight().isFrameWidth());
        // A single margins number of 8 is expected to become a margins object whose top is 8.
        assertEquals(8, theater.getLayouts().getPortraitLayout().getMargins().getTop());

        Screen<?> screen = theater.getScreens().get(0);
        FrameParams unknown = screen.getFrames().get(1);
        // The test checks the exact class rather than instanceof, so a subclass chosen for an
        // unregistered type fails it.
        assertEquals(FrameParams.class, unknown.getClass());
        assertEquals("plain", unknown.getStyleID());
        // Frames keep their JSON order: the body frame is at index 0 and the unknown frame at
        // index 1.
        BodyFrameParams body = (BodyFrameParams) screen.getFrames().get(0);
        assertEquals("half", body.getLayoutID());
        assertEquals("Read more", body.getBody().getText());
        // The lower-case "center" in the JSON maps to the enum constant Center.
        assertEquals(TextAlignment.Center, body.getBody().getTextAlignment());
        LinkAddition link = (LinkAddition) body.getBody().getAdditions().get(0);
        assertEquals(TargetType.EMBEDDED, link.getTarget());

        // Only the body frame's background color changes. fail throws AssertionError, which this
        // catch does not take, so a parse that succeeds fails the test.
        try {
            new TheaterCoreParser(gson).parse(stream(THEATER.replace("#FFFFFF", "not-a-color")));
            fail("a bad @ColorString value must fail the parse");
        } catch (JsonSyntaxException expected) {
            // the frame's verifier rejected the color
        }
    }

    @Test
    public void nullHeightAndMarginsLeaveTheRestOfTheTheater() {
        // Sets the height to null with columnStart after it, and moves a null margins ahead of
        // columns. This checks that the fields after a null value are still read.
        Theater<?, ?> theater = new TheaterCoreParser(gson).parse(stream(THEATER
                .replace("\"height\":\"0.5tw\"", "\"height\":null,\"columnStart\":1")
                .replace("\"columns\":2,\"margins\":8", "\"margins\":null,\"columns\":2")));
        assertEquals(1, theater.getLayouts().getFrameLayouts().get(0).getColumnStart());
        assertEquals(2, theater.getLayouts().getPortraitLayout().getColumns());
        assertEquals("Read more", ((BodyFrameParams) theater.getScreens().get(0).getFrames().get(0)).getBody().getText());
    }

    @Test
    public void collectionScreenMetadataParsesIntoItsClass() {
        // Inserts a metadata object before screen "top"'s frames. The cast below fails with
        // ClassCastException unless the metadata is built as CollectionScreenMetadata.
        Theater<?, ?> theater = new TheaterCoreParser(gson).parse(stream(THEATER.replace("\"frames\":[{", "\"metadata\":{\"name\":\"Top\"},\"frames\":[{")));
        assertEquals("Top", ((CollectionScreenMetadata) theater.getScreens().get(0).getMetadata()).getName());
    }

    /**
     * Parsers take a stream, so each JSON string is wrapped as its UTF-8 bytes in memory.
     */
    private static InputStream stream(String json) {
        return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
    }
}
