/*
 * Renders one public post, named by a user and a post id in the frame params, as a native card. On
 * bind, the view holder checks connectivity and the post fields. Then, on an IO thread, it asks
 * the Graph API for the user's numeric id, joins that id to the post id, fetches the post fields
 * and switches to the main thread to build the view. A post factory maps the returned "type" to a
 * status, photo or link builder; each builder inflates its own layout, loads images through the
 * frame's image loader and wires taps to open the post. Unbind and view destruction dispose the
 * pending chain, and unbind also clears the built card.
 */
package com.sylavel.newskit.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.FacebookAuthConfig;
import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.fbmodel.FacebookData;
import com.sylavel.newskit.data.api.fbmodel.FacebookFromModel;
import com.sylavel.newskit.data.api.fbmodel.FacebookPictureModel;
import com.sylavel.newskit.data.api.fbmodel.FacebookPostModel;
import com.sylavel.newskit.data.api.model.FBPost;
import com.sylavel.newskit.data.api.model.FacebookFrameParam;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Network;
import com.sylavel.newskit.util.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Frame model that carries FacebookFrameParam and a Network helper; all rendering happens in
 * ViewHolder, which reads both in bind.
 */
public class FacebookFrame extends Frame<FacebookFrameParam> {

    @NonNull
    private static final String TAG = "FacebookFrame";
    /**
     * Comma-separated list sent as the "fields" query parameter. The nested from.fields(...) asks
     * for the author's name, picture and verification flag in the same response, so a single
     * request fills the whole FacebookPostModel.
     */
    @NonNull
    private static final String POST_PARAMETERS = "type,source,full_picture,message,created_time,link,from.fields(name, picture, is_verified)";
    /**
     * Web target for openInFB; %s is filled with the post id taken from the post response.
     */
    @NonNull
    private static final String FACEBOOK_WEB_URL = "https://www.facebook.com/%s";
    /**
     * Deep-link prefix used instead of the web URL when the package lookup in openInFB finds it
     * enabled; the id is appended with no separator.
     */
    @NonNull
    private static final String NATIVE_APP_URL = "fb://post/";
    /**
     * This value and the next two are the "type" strings PostFactory switches on; any other type
     * yields no card.
     */
    @NonNull
    private static final String FACEBOOK_STATUS = "status";
    @NonNull
    private static final String FACEBOOK_PHOTO = "photo";
    @NonNull
    private static final String FACEBOOK_LINK = "link";

    @NonNull
    private final Network network;

    public FacebookFrame(@NonNull Context context, @NonNull FacebookFrameParam params) {
        super(context, params);
        // Casts the context to Activity, so a frame must be made with an Activity context or this
        // throws ClassCastException. Network gets the application so the holder can call isOnline
        // at bind time.
        network = new Network(((Activity) context).getApplication());
    }

    /**
     * Left empty; text scaling is applied per TextView through subscribeToTextScale when a card is
     * built.
     */
    @Override
    public void setFrameTextStyle() {
    }

    /**
     * Single view type for every FacebookFrame; ViewHolderFactory returns the same string, which
     * is how this frame and that holder are paired.
     */
    @NonNull
    private static final String VIEW_TYPE_LISTING = TAG + ".VIEW_TYPE_LISTING";

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_LISTING;
    }

    /**
     * Fills one container LinearLayout and adds at most one card per bind. The fields set in bind
     * (params, disposable) are read by the background chain and cleared in unbind.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FacebookFrame> {

        /**
         * App access token built once in the constructor and reused by both Graph requests.
         */
        @NonNull
        private final AccessToken accessToken;
        /**
         * Filled by the Dagger inject call in the constructor, which must run before the auth
         * config is read.
         */
        @Inject
        @NonNull
        NKAppConfig appConfig;
        /**
         * Stored in bind and read later by getPostData on the IO thread; null until the first
         * bind.
         */
        @Nullable
        private FacebookFrameParam params;
        /**
         * Handle to the running fetch chain. It is disposed and set to null in unbind and in
         * onDestroyView, so a late response is not delivered to a holder that has moved on.
         */
        @Nullable
        private Disposable disposable;

        @NonNull
        private final Context context;
        @NonNull
        private final LinearLayout facebookView;
        @NonNull
        private final PostFactory postFactory;

        public ViewHolder(View containerView) {
            super(containerView);
            context = containerView.getContext();
            // Parent of the built card: builder layouts are inflated against it, buildInternalView
            // adds to it and unbind empties it.
            facebookView = containerView.findViewById(R.id.facebookView);
            postFactory = new PostFactory();

            // Initialise Dagger injection
            HasNewsKitComponent applicationContext = (HasNewsKitComponent) containerView.getContext().getApplicationContext();
            // Must come before appConfig is read below; until injection runs, appConfig is still
            // null.
            applicationContext.getNewsKitComponent().inject(this);

            FacebookAuthConfig fbConfig = appConfig.getFacebookAuthConfig();
            // No token can be built without this config, so constructing the holder fails at once
            // rather than at bind time.
            if (fbConfig == null) {
                throw new IllegalStateException("FacebookFrame cannot be used without a FacebookAuthConfig.");
            }

            // The token string is the app id and the app secret joined by "|"; the remaining
            // constructor arguments are the literal "default" and nulls.
            accessToken = new AccessToken(fbConfig.getAppId() + "|" + fbConfig.getAppSecret(), fbConfig.getAppId(),
                    "default", null, null, null, null, null);
        }

        /**
         * Blocks until the response arrives, so it is only called from the IO part of the chain in
         * bind; the returned JSON carries the "id" that the next step reads.
         */
        @NonNull
        private GraphResponse getUserId(@NonNull String user) {
            // Looks up the given user through the Graph API, authenticated with the app access
            // token built from the App ID and App Secret, e.g. "<AppID>|<App Secret>".
            return new GraphRequest(accessToken, user, null, HttpMethod.GET).executeAndWait();
        }

        /**
         * Also blocking; returns null when params or the post is missing, otherwise the raw post
         * response.
         */
        @Nullable
        private GraphResponse getPostData(@NonNull String userIdString) {
            // The post is fetched through the Graph API and rendered manually, so only the
            // fields needed to render it are requested.
            FacebookFrameParam param = params;
            // Guard against the unlikely, but still possible situation that params are null.
            if (param == null) {
                Timber.w("getPostData called with a null params, returning null.");
                return null;
            }
            Bundle parameters = new Bundle();
            parameters.putString("fields", POST_PARAMETERS);
            FBPost post = param.getPost();
            if (post == null){
                return null;
            }
            // Graph path for the post, for example user id 123 and post id 456 give "123_456".
            String userPost = userIdString + "_" + post.getId();

            return new GraphRequest(accessToken, userPost, parameters, HttpMethod.GET).executeAndWait();
        }

        /**
         * Runs on the main thread. Each of the four early returns starts no request and leaves the
         * container as it is. When all checks pass, params is stored for getPostData and the chain
         * is started; its disposable is kept for unbind.
         */
        @Override
        public void bind(@NonNull FacebookFrame frame) {
            super.bind(frame);

            // Offline binds stop here before params is stored; nothing in this method retries, so
            // the card can only appear on a later bind.
            if (!frame.network.isOnline()) {
                Timber.w("FacebookFrame bind called with an offline network, skipping.");
                return;
            }

            // Sets the local and the field in one step; the field is what getPostData reads off
            // the main thread.
            FacebookFrameParam facebookFrameParam = params = frame.getParams();

            FBPost post = facebookFrameParam.getPost();
            if (post == null) {
                Timber.w("FacebookFrame bind called with a null post, skipping.");
                return;
            }
            String id = post.getId();
            // An empty post id or user would give an unusable Graph path, so such posts are
            // skipped with a warning.
            if (id == null || TextUtils.isBlank(id)) {
                Timber.w("FacebookFrame bind called with a blank post id, skipping.");
                return;
            }
            String user = post.getUser();
            if (user == null || TextUtils.isBlank(user)) {
                Timber.w("FacebookFrame bind called with a blank user, skipping.");
                return;
            }

            // Captured so the lambdas below call the holder's blocking helpers explicitly.
            final ViewHolder holder = this;

            // The steps must run in this order because the post path needs the user id first. Each
            // map runs in turn on the IO scheduler. An exception in any step skips the rest and
            // reaches Timber::e, so the container stays empty.
            disposable =
                    // Do the following transformations off the main thread (Graph API calls).
                    Observable.just((facebookFrameParam))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            // User id is the first thing you need to retrieve.
                            .map(FacebookFrameParam::getPost)
                            .map(FBPost::getUser)
                            .map(userName -> holder.getUserId(userName))
                            // Do some error handling right here, as we need the userId first
                            .map(userId -> {
                                // Reads "id" from the lookup response. If the key is missing,
                                // JSONException is logged here and rethrown, so the chain ends in
                                // its error handler instead of requesting a post.
                                try {
                                    return userId.getJSONObject().getString("id");
                                } catch (JSONException e) {
                                    Timber.e(e);
                                    throw e;
                                }
                            })
                            .map(userId -> holder.getPostData(userId))
                            // Next we access the UI.
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(response -> buildInternalView(response, frame), Timber::e);

        }

        @Override
        public void unbind() {
            super.unbind();

            // Uses a local copy for the null check, then disposes so the in-flight chain cannot
            // add a card after the holder is rebound. removeAllViews drops the old card so the
            // next bind starts empty.
            Disposable localDisposable = disposable;
            if (localDisposable != null) {
                localDisposable.dispose();
            }
            facebookView.removeAllViews();
            disposable = null;
        }

        /**
         * Reads "type" from the response JSON to pick a builder, and parses the same raw body with
         * Gson into FacebookPostModel for it. Any exception while parsing or building is logged,
         * and no card is added.
         */
        private void buildInternalView(@NonNull GraphResponse response, @NonNull FacebookFrame frame) {
            try {
                String type = response.getJSONObject().getString("type");
                Post view = postFactory.getView(type, context);
                FacebookPostModel
                        facebookPostModel =
                        new Gson().fromJson(response.getRawResponse(), FacebookPostModel.class);
                // only supported post types produce a view
                if (view != null) {
                    facebookView.addView(view.buildView(facebookPostModel, frame));
                    if (itemView.getRootView() != null) {
                        // Asks for a new layout so the list measures the card that was just added.
                        requestLayout();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        /**
         * Disposes the chain like unbind does, but leaves any built card in place.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            Disposable localDisposable = disposable;
            if (localDisposable != null) {
                localDisposable.dispose();

            }
            disposable = null;
        }

        /**
         * Returns without wiring anything when the id or the view array is null. Otherwise each
         * given view gets a DebouncedOnClickListener whose onDebouncedClick opens the same post
         * through openInFB.
         */
        private void assignClickListener(@Nullable String id, @Nullable View... views) {
            if (views == null || id == null) {
                return;
            }
            for (View view : views) {
                view.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        openInFB(id, ViewHolder.this.context);
                    }
                });
            }
        }

        /**
         * Parses a timestamp with a numeric zone offset such as +0000 and formats it relative to
         * now with minute resolution; for example, a time 90 seconds before now reports as one
         * minute ago. Input that cannot be parsed is logged and returns an empty string.
         */
        @NonNull
        public String getRelativeDate(@NonNull String stringDate) {
            // A new formatter per call keeps SimpleDateFormat's mutable parse state from being
            // shared between calls.
            SimpleDateFormat
                    dateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            long now = new Date().getTime();
            try {
                Date convertToDate = dateFormat.parse(stringDate);
                long time = convertToDate.getTime();
                return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS)
                        .toString();
            } catch (Exception e) {
                Timber.e(e);
                return "";
            }
        }

        /**
         * Inner class, so the builders it creates are bound to this holder and can use
         * facebookView and its helpers.
         */
        public class PostFactory {

            /**
             * Returns null for a null type or for any type other than link, photo or status;
             * buildInternalView treats null as nothing to show.
             */
            @Nullable
            public Post getView(@Nullable String type, @NonNull Context context) {
                if (type == null) {
                    return null;
                }
                Post uiReturn;
                switch (type) {
                    case FACEBOOK_LINK:
                        uiReturn = new FacebookLink(context);
                        break;
                    case FACEBOOK_PHOTO:
                        uiReturn = new FacebookPhoto(context);
                        break;
                    case FACEBOOK_STATUS:
                        uiReturn = new FacebookStatus(context);
                        break;
                    default:
                        uiReturn = null;
                        break;
                }
                return uiReturn;
            }
        }

        /**
         * Card builder contract: each implementation returns an inflated view, fills it only for a
         * non-null model, and skips image loading when the frame is null.
         */
        public interface Post {

            @NonNull
            View buildView(@Nullable FacebookPostModel facebookPostModel, @Nullable FacebookFrame frame);

        }

        /**
         * Photo card: message, relative time, author row and full picture. main_layout is set
         * visible only inside the non-null model branch, so a null model keeps whatever visibility
         * the layout file sets.
         */
        public class FacebookPhoto implements Post {

            @NonNull
            private final Context context;

            public FacebookPhoto(@NonNull Context context) {
                this.context = context;
            }

            @NonNull
            @Override
            public View buildView(@Nullable FacebookPostModel facebookPostModel, @Nullable FacebookFrame frame) {
                // Inflated with facebookView as parent for layout params but not attached;
                // buildInternalView adds it.
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.facebook_photo_frame, facebookView, false);
                if (facebookPostModel != null) {
                    NCImageView postImage = view.findViewById(R.id.post_pic);
                    TextView postText = view.findViewById(R.id.post_text);
                    NCImageView profilePicture = view.findViewById(R.id.profile_pic);
                    TextView profileName = view.findViewById(R.id.profile_name);
                    TextView postTime = view.findViewById(R.id.post_date);
                    ImageView verifiedIcon = view.findViewById(R.id.verified);
                    ImageView facebookIcon = view.findViewById(R.id.fb_icon);
                    LinearLayout mainLayout = view.findViewById(R.id.main_layout);
                    TextView viewOnFb = view.findViewById(R.id.view_on_fb);

                    postText.setText(facebookPostModel.getMessage());
                    String createdTime = facebookPostModel.getCreatedTime();
                    if (createdTime != null) {
                        postTime.setText(getRelativeDate(createdTime));
                    }
                    FacebookFromModel from = facebookPostModel.getFrom();
                    if (from != null) {
                        // This only ever shows the badge, so unverified authors rely on the
                        // layout's default visibility.
                        if (from.isVerified()) {
                            verifiedIcon.setVisibility(View.VISIBLE);
                        }
                        profileName.setText(from.getName());
                        final FacebookPictureModel picture = from.getPicture();
                        if (picture != null) {
                            FacebookData data = picture.getData();
                            // Image loads need the frame's image loader, so a null frame leaves
                            // the profile picture empty; each load is passed to addImageRequest.
                            if (data != null && frame != null) {
                                final String url = data.getUrl();
                                if (url != null) {
                                    addImageRequest(
                                            frame.getImageLoader().loadInto(new Image(url), profilePicture));
                                }
                            }
                        }
                    }
                    final String fullPictureUrl = facebookPostModel.getFullPicture();
                    if (frame != null && fullPictureUrl != null) {
                        addImageRequest(
                                frame.getImageLoader().loadInto(new Image(fullPictureUrl), postImage));
                    }
                    mainLayout.setVisibility(View.VISIBLE);
                    // Each text view, including view_on_fb, follows the holder's text scale and
                    // color styles.
                    subscribeToTextScale(postText, postTime, profileName, viewOnFb);
                    // The view-on link and the icon both open the post by the id from the
                    // response.
                    assignClickListener(facebookPostModel.getId(), viewOnFb, facebookIcon);
                }
                return view;
            }
        }

        /**
         * Link card: the same fields as the photo card plus the shared link. The link has its own
         * tap handler that opens the link itself rather than the post.
         */
        public class FacebookLink implements Post {

            @NonNull
            private final Context context;

            public FacebookLink(@NonNull Context context) {
                this.context = context;
            }

            @NonNull
            @Override
            public View buildView(@Nullable FacebookPostModel facebookPostModel, @Nullable FacebookFrame frame) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.facebook_link_frame, facebookView, false);
                if (facebookPostModel != null) {
                    NCImageView postImage = view.findViewById(R.id.post_pic);
                    TextView postText = view.findViewById(R.id.post_text);
                    NCImageView profilePicture = view.findViewById(R.id.profile_pic);
                    TextView profileName = view.findViewById(R.id.profile_name);
                    TextView postTime = view.findViewById(R.id.post_date);
                    ImageView verifiedIcon = view.findViewById(R.id.verified);
                    ImageView facebookIcon = view.findViewById(R.id.fb_icon);
                    LinearLayout mainLayout = view.findViewById(R.id.main_layout);
                    TextView viewOnFb = view.findViewById(R.id.view_on_fb);
                    TextView postLink = view.findViewById(R.id.post_link);

                    postText.setText(facebookPostModel.getMessage());
                    final String linkString = facebookPostModel.getLink();
                    postLink.setText(linkString);
                    String createdTime = facebookPostModel.getCreatedTime();
                    if (createdTime != null) {
                        postTime.setText(getRelativeDate(createdTime));
                    }
                    FacebookFromModel from = facebookPostModel.getFrom();
                    if (from != null) {
                        if (from.isVerified()) {
                            verifiedIcon.setVisibility(View.VISIBLE);
                        }
                        profileName.setText(from.getName());
                        FacebookPictureModel picture = from.getPicture();
                        if (picture != null) {
                            FacebookData data = picture.getData();
                            if (data != null && frame != null) {
                                String profileUrl = data.getUrl();
                                if (profileUrl != null) {
                                    addImageRequest(
                                            frame.getImageLoader().loadInto(new Image(profileUrl), profilePicture));
                                }
                            }
                        }
                    }
                    final String fullPictureUrl = facebookPostModel.getFullPicture();
                    if (frame != null && fullPictureUrl != null) {
                        addImageRequest(
                                frame.getImageLoader().loadInto(new Image(fullPictureUrl), postImage));
                    }
                    mainLayout.setVisibility(View.VISIBLE);
                    subscribeToTextScale(postText, postTime, profileName, postLink, viewOnFb);
                    assignClickListener(facebookPostModel.getId(), viewOnFb, facebookIcon);
                    // Reads the link from the model again at tap time and fires ACTION_VIEW only
                    // when Util.isIntentSafe returns true; otherwise the tap only logs.
                    postLink.setOnClickListener(v -> {
                        Intent intent;
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookPostModel.getLink()));
                        if (Util.isIntentSafe(intent, context)) {
                            context.startActivity(intent);
                        } else {
                            Timber.e("No activity available to handle this intent");
                        }
                    });
                }
                return view;
            }
        }

        /**
         * Status card: text, time and author only, with no post image; here the verified badge is
         * an NCImageView.
         */
        public class FacebookStatus implements Post {

            @NonNull
            private final Context context;

            public FacebookStatus(@NonNull Context context) {
                this.context = context;
            }

            @NonNull
            @Override
            public View buildView(@Nullable FacebookPostModel facebookPostModel, @Nullable FacebookFrame frame) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.facebook_status_frame, facebookView, false);
                if (facebookPostModel != null) {

                    TextView postText = view.findViewById(R.id.post_text);
                    NCImageView profilePicture = view.findViewById(R.id.profile_pic);
                    TextView profileName = view.findViewById(R.id.profile_name);
                    TextView postTime = view.findViewById(R.id.post_date);
                    NCImageView verifiedIcon = view.findViewById(R.id.verified);
                    ImageView facebookIcon = view.findViewById(R.id.fb_icon);
                    LinearLayout mainLayout = view.findViewById(R.id.main_layout);
                    TextView viewOnFb = view.findViewById(R.id.view_on_fb);

                    postText.setText(facebookPostModel.getMessage());
                    String createdTime = facebookPostModel.getCreatedTime();
                    if (createdTime != null) {
                        postTime.setText(getRelativeDate(createdTime));
                    }
                    FacebookFromModel from = facebookPostModel.getFrom();
                    if (from != null) {
                        if (from.isVerified()) {
                            verifiedIcon.setVisibility(View.VISIBLE);
                        }
                        profileName.setText(from.getName());
                        FacebookPictureModel picture = from.getPicture();
                        if (picture != null) {
                            FacebookData data = picture.getData();
                            if (data != null && frame != null) {
                                String profileUrl = data.getUrl();
                                if (profileUrl != null) {
                                    addImageRequest(
                                            frame.getImageLoader().loadInto(new Image(profileUrl), profilePicture));
                                }
                            }
                        }
                    }
                    subscribeToTextScale(postText, postTime, profileName, viewOnFb);
                    mainLayout.setVisibility(View.VISIBLE);
                    assignClickListener(facebookPostModel.getId(), viewOnFb, facebookIcon);
                }
                return view;
            }

        }

        /**
         * Subscribes each view to the current TextScale with the holder's color styles. A missing
         * scale is logged, and the views keep their layout text size.
         */
        private void subscribeToTextScale(TextView... textViews) {
            TextScale textScale = getTextScale();
            if (textScale == null) {
                Timber.w("subscribeToTextScale called with a null textScale, skipping.");
                return;
            }
            for (TextView textView : textViews) {
                textScale.subscribe(textView, getColorStyles());
            }
        }

        /**
         * Starts from the web URL for the id and switches to the deep link only when the package
         * com.facebook.katana is installed and enabled. If the lookup throws
         * NameNotFoundException, the web URL is kept. The intent starts only if Util.isIntentSafe
         * returns true; otherwise the failure is logged.
         */
        private void openInFB(@NonNull String id, @NonNull Context context) {

            Uri uri = Uri.parse(String.format(FACEBOOK_WEB_URL, id));

            try {
                ApplicationInfo fb = context.getPackageManager()
                        .getApplicationInfo("com.facebook.katana", 0);
                if (fb.enabled) {
                    uri = Uri.parse(NATIVE_APP_URL + id);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent);
            } else {
                Timber.e("No activity available to handle this intent");
            }
        }
    }

    /**
     * Returns VIEW_TYPE_LISTING and inflates facebook_frame, whose facebookView the holder
     * constructor looks up; the view type argument is not read.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_LISTING};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater,
                @NonNull ViewGroup viewGroup, @Nullable String s) {
            return new ViewHolder(inflater
                    .inflate(R.layout.facebook_frame, viewGroup, false));
        }
    }

    /**
     * Registers this frame under the "facebook" type key with FacebookFrameParam; make passes the
     * context on, and the frame constructor casts it to Activity.
     */
    public static class Factory implements FrameFactory<FacebookFrameParam> {

        @Override
        @NonNull
        public String typeKey() {
            return "facebook";
        }

        @NonNull
        @Override
        public Class<FacebookFrameParam> paramClass() {
            return FacebookFrameParam.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull FacebookFrameParam params) {
            return new FacebookFrame(context, params);
        }
    }

}
