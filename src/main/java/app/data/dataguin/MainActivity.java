/*
 * Runs a language-vocabulary quiz screen and the paid features around it. Word lists and language
 * labels are loaded from bundled JSON assets. Each new question takes a random word out of the
 * active list, picks a second word as a distractor, and asks the backend to translate both. Usage
 * counters, purchase state and dates are kept in the "infos" SharedPreferences. Ad offers are
 * fetched from Firebase Realtime Database and cached in the SQLite tables adtable and updatetrack.
 * Google Play purchases, PDF downloads from Firebase Storage and several dialogs go through static
 * fields, so onCreate must set activity and localDBMain before any of these run.
 */
package app.data.dataguin;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.SnapshotChildren;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.KeyIndex;
import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageException;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r3.j1;

/**
 * Static fields (activity, alertDialog, builder, bookKey, localDBMain, billingClient, src/dest)
 * are shared with the static billing and download methods and with listener classes that receive
 * this activity, so only one live instance is expected at a time.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * View references bound in onCreate; setActions and makeNewQuestion use them, so both must run
     * after the binding.
     */
    TextView fromL, toL, next, difficult, otext1, otext2, question, osound1, osound2, ra, wa, ts, pm, pmv, heading1, heading2;
    int ra_val = 0;
    int wa_val = 0;
    /**
     * Selects the word pool in makeNewQuestion: 0 uses normal_wl, any other value uses hard_wl.
     */
    int level = 0;
    InterstitialAd mInterstitialAd;
    /**
     * Filled by SetQuestions; makeNewQuestion removes each question word it uses and reloads the
     * list from questions.json once fewer than two words remain.
     */
    List<String> normal_wl = new ArrayList<>();
    List<String> hard_wl = new ArrayList<>();
    /**
     * llist, languageString and hashLList are built in one pass over langs.json, so the same index
     * in llist and languageString refers to the same language.
     */
    List<ItemRecord> llist = new ArrayList<>();
    List<String> languageString = new ArrayList<>();
    HashMap<String, String> hashLList = new HashMap<String, String>();
    HashMap<String, String> hashRList = new HashMap<String, String>();
    /**
     * payMsg is shown directly only when src equals paySrc; for every other source language, the
     * English payMessage is sent to the backend for translation into src.
     */
    String payMsg = "Ücretsiz kotanıza ulaştınız. Lütfen uygulama verilerini kaldırmadan/temizlemeden önce ömür boyu sınırsız ücretsiz sorular için 1 usd ödeyin. Uygulama verilerini kaldırdıktan veya temizledikten sonra aboneliğinizi kaybedeceğinizi unutmayın.";
    String paySrc = "tr";
    String payMessage = "You have reached to your free quota. Please pay 1 usd for lifetime unlimited free questions before uninstallation/clearing of app data. Note that after uninstallation or clearing app data, you will loss subscription.";
    Dialog dialog;
    RadioButton radio1, radio2;
    ImageView bookImage;
    public static Activity activity;
    /**
     * Builds both the remote object name "Books_<key>.pdf" and the local file
     * "Dataguin_Ad_book_<key>.pdf", and marks the booktable row for the current download.
     */
    public static String bookKey = "";
    public static String paymentCode = "";

    public static Boolean isDev = false;

    List<AdModel> adsModelList = new ArrayList<>();
    int answer = 0;
    String ans_val = "";
    String fake_val = "";
    String question_val = "";
    /**
     * Holds only the most recently shown dialog; ShowLoader, showCustomAds and AskForSubscription
     * each overwrite it, and DismissLoader and notifyDownloadSuccess close whatever it holds at
     * that moment.
     */
    public static AlertDialog alertDialog;
    public static AlertDialog.Builder builder;
    /**
     * src and dest are the language codes sent with each translation request; makeNewQuestion
     * re-translates the headings only while src differs from src_prev.
     */
    public static String src="en",dest = "tr",src_prev = "en";
    /**
     * UpdateAfterPurchase stores payType + 1 as "pcode", so with payType 0 the stored code is 1,
     * and any nonzero code stops banner and interstitial loading.
     */
    static int payType = 0;
    /**
     * One-shot gate for giveProduct; because it is static, it stays false for the rest of the
     * process once it has been used.
     */
    static boolean showGiveProduct = true;
    /**
     * Both parse steps append to the lists and do not clear them first, so a second call would
     * duplicate every word and language. An error in questions.json is reported as a toast, while
     * an error in langs.json is only printed, and entries added before the failure stay in the
     * lists.
     */
    public void SetQuestions(){

        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset("questions.json"));

            JSONArray m_jArry = obj.getJSONArray("normal_word");

            for (int i = 0; i < m_jArry.length(); i++) {
                // An entry that is not a JSON string throws ClassCastException; the generic catch
                // below reports it and stops reading the rest of the file.
                String jo_inside = (String) m_jArry.get(i);

                normal_wl.add(jo_inside);
            }

            m_jArry = obj.getJSONArray("hard_word");

            for (int i = 0; i < m_jArry.length(); i++) {
                String jo_inside = (String) m_jArry.get(i);

                hard_wl.add(jo_inside);
            }

        } catch (JSONException e) {
            Toast.makeText(this,""+e.toString(), Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            Toast.makeText(this,""+e.toString(), Toast.LENGTH_SHORT).show();
        }
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset("langs.json"));
            JSONArray m_jArry = obj.getJSONArray("languages");

            for (int i = 0; i < m_jArry.length(); i++) {
                ItemRecord itemRecord = new ItemRecord();
                JSONObject jo = m_jArry.getJSONObject(i);
                // The value is discarded, but getString still throws JSONException when "code" is
                // missing, which ends the language loop at that entry.
                jo.getString("code");
                itemRecord.id = jo.getString("value");
                // The selected flag is taken from the boolean "icon" key; a non-boolean value
                // throws JSONException.
                itemRecord.selected = jo.getBoolean("icon");
                itemRecord.label = jo.getString("label");
                llist.add(itemRecord);
                languageString.add(itemRecord.label);
                // Maps the display label to its "value" id; when two labels are equal, the later
                // id wins here while llist and languageString keep both entries.
                hashLList.put(itemRecord.label,itemRecord.id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the last stored update key from the first row of updatetrack (second column) and
     * builds a key-ordered query that starts just past that key. The query is limited to one child
     * and delivered once to RewardPurchaseListener. localDBMain must already exist, which is why
     * onCreate creates it before loadCustomAds.
     */
    public void getAdData(){
        String defaultTime = "";
        SQLiteDatabase sqLiteDatabase = localDBMain.getWritableDatabase();
        String selectStringQuery = "select * from updatetrack";
        Cursor cursor = sqLiteDatabase.rawQuery(selectStringQuery, null);
        if(cursor.moveToNext()){
            defaultTime = cursor.getString(1);
        }
        cursor.close();
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        String databaseUrl = app.options.databaseUrl;
        // Without a configured database URL a project ID is required; if neither is present, a
        // DatabaseException ends the method before any query is made.
        if (databaseUrl == null) {
            app.checkNotDeleted();
            if (app.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder("https://");
            app.checkNotDeleted();
            databaseUrl = a3.c_2.m(urlBuilder, app.options.projectId, "-default-rtdb.firebaseio.com");
        }
        FirebaseDatabase database;
        // The lookup runs under the FirebaseDatabase class lock; a URL that includes a path below
        // the root is rejected, so the configured URL must name the database root.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
            FirebaseDatabaseComponent component = (FirebaseDatabaseComponent) app.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                String message = "Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString();
                throw new DatabaseException(message);
            }
            database = component.get(parsedUrl.address);
        }
        Query rootRef = database.getReference();
        // Used when updatetrack has no row yet, such as on first launch, so the query always has a
        // start key.
        if (defaultTime.equals("")) {
            defaultTime = "20231014010101";
        }
        // Order the ads by key
        if (rootRef.orderByCalled) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        // The params are copied, so rootRef keeps its own unordered params; the true flag marks
        // the new query as already ordered.
        QueryParams params = rootRef.params;
        KeyIndex keyIndex = KeyIndex.INSTANCE;
        QueryParams orderedParams = params.copy();
        orderedParams.index = keyIndex;
        Query.validateQueryEndpoints(orderedParams);
        Repo repo = rootRef.repo;
        Path path = rootRef.path;
        Query orderedQuery = new Query(repo, path, orderedParams, true);
        // Start after the last stored update time by computing the next key
        String startKey = "[MAX_KEY]";
        Query startQuery;
        if (orderedQuery.params.index.equals(keyIndex)) {
            Validation.validateNullableKey(defaultTime);
            // Numeric keys advance by one, for example "41" becomes "42"; Integer.MAX_VALUE
            // instead becomes "-". A key too large for an int falls through to the string branch.
            Integer intKey = Utilities.tryParseInt(defaultTime);
            if (intKey != null) {
                startKey = intKey.intValue() == Integer.MAX_VALUE ? String.valueOf('-')
                        : String.valueOf(intKey.intValue() + 1);
            } else {
                StringBuilder keyBuilder = new StringBuilder(defaultTime);
                // Short keys get '-', the first character of the alphabet below, appended; for
                // example "abc" becomes "abc-", so the stored key itself is not returned again.
                if (keyBuilder.length() < 786) {
                    startKey = keyBuilder.append('-').toString();
                } else {
                    int index;
                    // Walks back past trailing 'z' characters. For "abz", index stops at 1 ('b'),
                    // that character becomes 'c', and the key is cut to "ac". An all-'z' key
                    // leaves index at -1.
                    for (index = keyBuilder.length() - 1; index >= 0 && keyBuilder.charAt(index) == 'z'; index--) {}
                    if (index != -1) {
                        // A character that is not in this alphabet gives indexOf -1, so charAt(0)
                        // turns it into '-'.
                        char nextChar = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                .charAt("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                .indexOf(keyBuilder.charAt(index)) + 1);
                        int end = index + 1;
                        keyBuilder.replace(index, end, String.valueOf(nextChar));
                        startKey = keyBuilder.substring(0, end);
                    }
                }
            }
            startQuery = orderedQuery.startAt(startKey, null);
        } else {
            startQuery = orderedQuery.startAt(defaultTime, "[MAX_KEY]");
        }
        // Keep only the last result
        if (startQuery.params.hasLimit()) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        Repo startRepo = startQuery.repo;
        Path startPath = startQuery.path;
        // A fresh Query is built from copied params, so startQuery is not modified; the limit of 1
        // means the listener receives at most one child.
        QueryParams limitedParams = startQuery.params.copy();
        limitedParams.limit = 1;
        limitedParams.viewFrom = 2;
        boolean orderByCalled = startQuery.orderByCalled;
        new Query(startRepo, startPath, limitedParams, orderByCalled).addListenerForSingleValueEvent(new RewardPurchaseListener(this));
    }
    /**
     * Sets up App Check before any database read. Its token auto-refresh follows the app's default
     * data-collection setting, and the provider comes from the app's components. A signed-in user
     * goes straight to getAdData; otherwise anonymous sign-in starts and AuthCompleteListener
     * receives the result with this activity.
     */
    public void loadCustomAds(){
        FirebaseApp.initializeApp(this);
        DefaultFirebaseAppCheck component = (DefaultFirebaseAppCheck) FirebaseApp.getInstance().get(DefaultFirebaseAppCheck.class);
        a6.b_2 factory = a6.b_2.a;
        FirebaseApp componentApp = component.firebaseApp;
        componentApp.checkNotDeleted();
        DataCollectionConfigStorage config = componentApp.dataCollectionConfigStorage.get();
        boolean enabled;
        // The config object is locked while its flag is read, so the read is consistent with other
        // threads that hold the same lock.
        synchronized (config) {
            enabled = config.dataCollectionDefaultEnabled;
        }
        Preconditions.checkNotNull(factory);
        component.appCheckProvider = (AppCheckProvider) component.firebaseApp.get(b6.d_2.class);
        component.tokenRefreshManager.autoRefreshEnabled = enabled;
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        if(mAuth.getCurrentUser()==null){
            mAuth.signInAnonymously()
                    .addOnCompleteListener(this, new AuthCompleteListener(this));
        }
        else {
            getAdData();
        }
    }
    /**
     * The order matters. Word lists are loaded before makeNewQuestion draws from them, activity
     * and localDBMain are set before loadCustomAds reaches getAdData, and views are bound before
     * setActions and makeNewQuestion use them. The integer passed to each MainClickListener
     * identifies which view was tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SetQuestions();
        activity = this;
        // Opens the local database "quizapp4.db" at schema version 3; this helper is shared by the
        // ad cache, the update tracker and the book table.
        localDBMain = new AppDatabaseHelper(this, "quizapp4.db", null, 3);
        localDBMain.context =this;
        fromL = (TextView) findViewById(R.id.fromL);
        toL = (TextView) findViewById(R.id.toL);
        next = (TextView) findViewById(R.id.next);
        difficult=(TextView)findViewById(R.id.difficult);
        otext1 = (TextView) findViewById(R.id.otext1);
        otext2=(TextView)findViewById(R.id.otext2);
        question = (TextView) findViewById(R.id.question);
        radio1 = (RadioButton) findViewById(R.id.radio1);
        radio2 = (RadioButton) findViewById(R.id.radio2);
        osound1 = (TextView) findViewById(R.id.osound1);
        osound2 = (TextView) findViewById(R.id.osound2);
        ra = (TextView) findViewById(R.id.ra);
        wa = (TextView) findViewById(R.id.wa);
        ts = (TextView) findViewById(R.id.ts);
        pm = (TextView) findViewById(R.id.pm);
        pmv = (TextView) findViewById(R.id.pmv);
        heading1 = (TextView) findViewById(R.id.heading1);
        heading2 = (TextView) findViewById(R.id.heading2);

        bookImage = (ImageView)findViewById(R.id.bookImage);
        pm.setOnClickListener(new MainClickListener(this,7));

        pmv.setOnClickListener(new MainClickListener(this,8));

        fromL.setOnClickListener(new MainClickListener(this,4));
        toL.setOnClickListener(new MainClickListener(this,5));

        setActions();
        initializeAds();
        makeNewQuestion();
        loadCustomAds();

    }

    /**
     * Shows a non-cancelable loading dialog and stores it in alertDialog so DismissLoader can
     * close it later; makeNewQuestion calls this for every new question.
     */
    private void ShowLoader() {
        LayoutInflater inflater = getLayoutInflater();

        builder = new AlertDialog.Builder(this);
        builder.P.mCancelable = false;
        View dview = inflater.inflate(R.layout.loader, null);
        builder.setView(dview);

        builder.create();
        AlertDialog dialog = builder.create();
        dialog.show();
        alertDialog = dialog;

    }

    /**
     * Closes whatever dialog alertDialog holds now, so if another dialog replaced the loader after
     * ShowLoader, that other dialog is the one closed.
     */
    final void DismissLoader(){
        alertDialog.dismiss();
        alertDialog.cancel();
    }

    /**
     * Downloads "Books_<bookKey>.pdf" from the app's storage bucket into the public Downloads
     * folder. Before the transfer starts, a booktable row marks the download. This is a static
     * method, so MainActivity.activity, bookKey and localDBMain must already be set. Success and
     * failure are handled by listeners attached to the task.
     */
    public static void DownloadPDFFile(){
        FirebaseApp app = FirebaseApp.getInstance();
        Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.");
        Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.");
        app.checkNotDeleted();
        String bucket = app.options.storageBucket;
        FirebaseStorage firebaseStorage;
        if (bucket == null) {
            firebaseStorage = FirebaseStorage.getInstanceImpl(app, null);
        } else {
            try {
                app.checkNotDeleted();

                String url1 = "gs://" + app.options.storageBucket;


                firebaseStorage = FirebaseStorage.getInstanceImpl(app, g6.l_2.w(url1));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }





        String bucketName = firebaseStorage.bucketName;

        // An empty bucket name stops the method before any database row or file is touched.
        if (TextUtils.isEmpty(bucketName)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        } else {
            Uri uri = (new Uri.Builder()).scheme("gs").authority(bucketName).path("/").build();
            Preconditions.checkNotNull(uri, "uri must not be null");
            Preconditions.checkArgument(TextUtils.isEmpty(bucketName) || uri.getAuthority().equalsIgnoreCase(bucketName), "The supplied bucketname does not match the storage bucket of the current instance.");
            Preconditions.checkArgument(uri != null, "storageUri cannot be null");

            String filePath = "Books_"+bookKey+".pdf";
            Preconditions.checkArgument(true, "FirebaseApp cannot be null");
            Preconditions.checkArgument(!TextUtils.isEmpty(filePath), "childName cannot be null or empty");
            String encodedFileName = d6.j_2.i0(filePath);
            Uri.Builder builder = uri.buildUpon();
            String encodedPath;
            if (TextUtils.isEmpty(encodedFileName)) {
                encodedPath = "";
            } else {
                // Uri.encode escapes '/', and the replace restores it so nested names stay
                // separate path segments; for example "a/b c" becomes "a/b%20c".
                String urlSafeName = Uri.encode(encodedFileName);
                Preconditions.checkNotNull(urlSafeName);
                encodedPath = urlSafeName.replace("%2F", "/");
            }

            Uri fileUri = builder.appendEncodedPath(encodedPath).build();



                StorageReference storageReference = new StorageReference(fileUri, firebaseStorage);

            File rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File localFile = null;
                localFile = new File(rootPath,"Dataguin_Ad_book_"+bookKey+".pdf");

            // deleteBook runs first, then a row holding _BOOKKEY is inserted. A failed insert only
            // shows a toast, and the download still starts.
            AppDatabaseHelper exam_dbHelper = localDBMain;
            exam_dbHelper.deleteBook(bookKey);
            try {
                SQLiteDatabase sqLiteDatabase = exam_dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("_BOOKKEY",bookKey);
                sqLiteDatabase.insert("booktable", null, contentValues);
            }
            catch (Exception ex){
                String error = "";
                error = ex+"";
                Toast.makeText(exam_dbHelper.context,error, Toast.LENGTH_SHORT).show();
            }

            // Shown before the task exists, so the message appears even when building the task
            // throws and the catch below reports the error.
            Toast.makeText(activity,"Please wait for sometime. File started to be downloaded. It will be saved in download folder.", Toast.LENGTH_SHORT).show();

            try
            {
                Uri fileUri1 = null;
                fileUri1 = Uri.fromFile(localFile);
                StorageTask downloadTask = new FileDownloadTask(storageReference, fileUri1);
                // The task is handed to j1.a for execution only when tryChangeState(2) returns
                // true; otherwise the listeners are still attached but nothing is queued here.
                if (downloadTask.tryChangeState(2)) {
                    androidx.activity.b_2 startDownload = new androidx.activity.b_2(downloadTask, 14);

                    j1.a.execute(startDownload);

                }
                StorageSuccessListener successListener = new StorageSuccessListener();
                Preconditions.checkNotNull(successListener);
                downloadTask.successManager.addListener(null, null, successListener);
                StorageFailureListener failureListener = new StorageFailureListener();
                Preconditions.checkNotNull(failureListener);
                downloadTask.failureManager.addListener(null, null, failureListener);
            }
            catch (Exception ex){
                Toast.makeText(activity,ex.toString(),Toast.LENGTH_SHORT).show();
                Toast.makeText(activity,ex.toString(),Toast.LENGTH_SHORT).show();
            }

        }
        }

        /**
         * Rebuilds the ad list and the adtable cache from the snapshot's children; each child
         * needs heading, imgUrl, priceKey and a numeric price. A missing value or a non-numeric
         * price throws outside the try blocks and stops the loop, leaving the rows already
         * written. The snapshot's own key is then saved as the single updatetrack row that
         * getAdData reads next time.
         */
        public void processAdResult(DataSnapshot dataSnapshot){
            adsModelList = new ArrayList<>();
            // An empty where clause deletes every row, so ads missing from this snapshot do not
            // remain in the cache.
            localDBMain.getWritableDatabase().delete("adtable","",new String[]{});
            Iterator childIterator = new SnapshotChildren(dataSnapshot, dataSnapshot.node.iterator()).iterator();
            while (childIterator.hasNext()) {
                DataSnapshot ds = (DataSnapshot) childIterator.next();

                String name = ds.child("heading").node.node.getValue().toString();
                String imgurl = ds.child("imgUrl").node.node.getValue().toString();
                String priceKey = ds.child("priceKey").node.node.getValue().toString();
                String id = ds.query.getKey().toString();
                double price = Double.parseDouble(ds.child("price").node.node.getValue().toString());
                AdModel adModel = new AdModel(name,imgurl,priceKey,id,price);
                adsModelList.add(adModel);
                SQLiteDatabase sqLiteDatabase = localDBMain.getWritableDatabase();

                // Deleting by ID before inserting means a repeated id keeps only its latest
                // values, although adsModelList still holds both entries.
                sqLiteDatabase.delete("adtable","ID = ?",new String[]{id+""});
                try {
                    sqLiteDatabase = localDBMain.getWritableDatabase();

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("ID",id);
                    contentValues.put("NAME",name);
                    contentValues.put("IMGKEY",imgurl);
                    contentValues.put("PRICEKEY",priceKey);
                    contentValues.put("PRICE",price);
                    sqLiteDatabase.insert("adtable", null, contentValues);
                }
                catch (Exception ex){
                    Toast.makeText(localDBMain.context, ex+"", Toast.LENGTH_SHORT).show();

                    Toast.makeText(localDBMain.context, ex+"", Toast.LENGTH_SHORT).show();

                    Toast.makeText(localDBMain.context, ex+"", Toast.LENGTH_SHORT).show();

                    Toast.makeText(localDBMain.context, ex+"", Toast.LENGTH_SHORT).show();
                }


            }
            SQLiteDatabase sqLiteDatabase = localDBMain.getWritableDatabase();
            String time = "";
            time = dataSnapshot.query.getKey();
            // updatetrack is emptied and then gets one row with ID 1, so getAdData's first-row
            // read always sees the newest key.
            sqLiteDatabase.delete("updatetrack","",new String[]{});
            try {
                sqLiteDatabase = localDBMain.getWritableDatabase();

                ContentValues contentValues = new ContentValues();
                contentValues.put("ID",1);
                contentValues.put("_TIME",time);
                sqLiteDatabase.insert("updatetrack", null, contentValues);
            }
            catch (Exception ex){
                Toast.makeText(localDBMain.context, ex+"", Toast.LENGTH_SHORT).show();
                Toast.makeText(localDBMain.context, ex+"", Toast.LENGTH_SHORT).show();
                Toast.makeText(localDBMain.context, ex+"", Toast.LENGTH_SHORT).show();
                Toast.makeText(localDBMain.context, ex+"", Toast.LENGTH_SHORT).show();
            }


        }
        /**
         * Public static entry point that only forwards to the private notifier, so callers outside
         * this class can report download errors.
         */
        public static void handleDownloadError(Exception exception) {
            notifyDownloadError(exception);
        }

        /**
         * Public static entry point that only forwards to the private success notifier.
         */
        public static void handleDownloadSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
            notifyDownloadSuccess(taskSnapshot);
        }

    /**
     * Builds a GMT date as year, two-digit month and two-digit day; for month 3 and day 7 the tail
     * is "0307". Because of the zero padding, plain string comparison orders these dates by time,
     * which makeNewQuestion relies on.
     */
    public static String getSortedCurrentTime(){

        TimeZone tz = TimeZone.getTimeZone("GMT");
        Calendar c = Calendar.getInstance(tz);

        String date = "";
        int day = c.get(Calendar.DATE);
        int month = c.get(Calendar.MONTH)+1;
        int year = c.get(Calendar.YEAR);
        date += year;
        String monString = ""+month;
        boolean isTwoDigitMon = monString.length()==2;
        String dayString = day+"";
        boolean isDayMonDigit = dayString.length()==2;
        date += isTwoDigitMon?""+month:"0"+month;
        date += isDayMonDigit?""+day:"0"+day;

        return date;
    }

    /**
     * Does nothing until processAdResult has filled adsModelList. The adapter receives that same
     * list object, not a copy; the close button gets DialogClickListener code 2.
     */
    public void showCustomAds(){
        if(adsModelList.isEmpty())
            return;
        LayoutInflater inflater = getLayoutInflater();

        builder = new AlertDialog.Builder(this);
        builder.P.mCancelable = true;
        View dview = inflater.inflate(R.layout.appads, null);
        TextView closeAds = (TextView)dview.findViewById(R.id.closeads);

        builder.setView(dview);

        RecyclerView recyclerView = (RecyclerView)dview.findViewById(R.id.aditemlist);
        builder.create();
        AlertDialog dialog = builder.create();
        dialog.show();
        alertDialog = dialog;

        List<AdModel> model = adsModelList;
        ProductAdapter productAdapter = new ProductAdapter();
        productAdapter.items = model;
        recyclerView.setHasFixedSize(true);
        // The orientation value 1 is LinearLayoutManager.VERTICAL, so offers are listed top to
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(productAdapter);
        closeAds.setOnClickListener(new DialogClickListener(2));
        }
    /**
     * When the source language differs from paySrc, only a translation request is sent, and
     * ApiCallback code 0 receives the translated payMessage. Otherwise the subscription dialog is
     * shown at once with payMsg; the first button is relabelled "Cancel". Any exception while
     * building that dialog is only logged.
     */
    public void AskForSubscription(){
        String bckUrl = getResources().getString(R.string.backend);
        if(!paySrc.equals(src)){
            SentenceRequest sentenceRequest = new SentenceRequest();
            sentenceRequest.text = payMessage;
            sentenceRequest.dest = src;
            APIInterface apis = Api.getClient(bckUrl);
            apis.GetTranslation(sentenceRequest, new ApiCallback(this,0));
        }
        else {
            try{
                LayoutInflater inflater = getLayoutInflater();

                builder = new AlertDialog.Builder(this);
                builder.P.mCancelable = true;

                View alertLayout = inflater.inflate(R.layout.subscription, null);
                builder.setView(alertLayout);
                TextView text = (TextView) alertLayout.findViewById(R.id.text);
                TextView ten_euro = (TextView) alertLayout.findViewById(R.id.ten_euro);
                TextView fifty_euro = alertLayout.findViewById(R.id.fifty_euro);
                builder.create();
                AlertDialog dialog = builder.create();
                dialog.show();
                alertDialog = dialog;
                text.setText(payMsg);

                ten_euro.setText("Cancel");
                ten_euro.setOnClickListener(new DialogClickListener(1));

                fifty_euro.setOnClickListener(new DialogClickListener(0));
            } catch (Exception e) {

                Log.d("msg1","this is msg 1"+e.toString());

            }
        }

        }

    /**
     * Builds the billing client from the static activity with PurchaseLauncher as its listener and
     * stores it in billingClient, which handlePurchase needs; any failure is silently ignored.
     */
    public static void startConnection() {
        try {



            Activity activity = MainActivity.activity;
            b2.d_2 purchasesUpdatedListener = new b2.d_2(activity);
            purchasesUpdatedListener.c = new PurchaseLauncher();
            b2.l_2 pendingParams = new b2.l_2();
            pendingParams.a = true;
            pendingParams.b = false;
            purchasesUpdatedListener.a = pendingParams;
            billingClient = purchasesUpdatedListener.a();
            Log.d("msg1","this is msg 1");
            billingClient.e(new PurchaseLauncher());
        }
        catch(Exception ex){

        }
    }
    /**
     * Only the first call since process start posts PurchaseSuccessRunnable to the UI thread;
     * later calls do nothing because the static flag is already cleared.
     */
    public static void giveProduct(String token){
        if (showGiveProduct == true) {
            showGiveProduct = false;
            activity.runOnUiThread(new PurchaseSuccessRunnable(token));
        }
    }
    static b2.e_2 billingClient;

    /**
     * Expects a StorageException; any other exception type makes the cast throw ClassCastException
     * before a toast is shown.
     */
    private static void notifyDownloadError(Exception exception) {

        StorageException storageException = (StorageException) exception;

        Toast.makeText(activity, exception.getMessage() + storageException.httpResultCode + " " + storageException.errorCode+storageException.getMessage(), Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "Please contact support with the token, your purchase was completed but book not downloaded.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes the booktable row added when the download started, so only unfinished downloads keep
     * a row, then closes the dialog currently held in alertDialog.
     */
    private static void notifyDownloadSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
        AppDatabaseHelper exam_dbHelper = localDBMain;
        exam_dbHelper.deleteBook(bookKey);

        MainActivity.alertDialog.dismiss();
        MainActivity.alertDialog.cancel();

        Toast.makeText(activity, "Book purchased & successfully downloaded to your download folder.", Toast.LENGTH_SHORT).show();
    }

    static AppDatabaseHelper localDBMain;

    /**
     * Returns early on a null list or a non-zero response code; an empty list passes the check but
     * nothing is handled.
     */
    public static void onPurchasesUpdatedMain(b2.j_2 billingResult, List<Purchase> purchases) {
        Log.e("msg4","test msg 11");
        if (purchases == null || billingResult.a != 0) {
            return;
        }
        Log.e("msg4","test msg 12");
        if (purchases.size() > 0) {
            for (Purchase each : purchases) {
                Log.e("msg4","test msg 13");
                handlePurchase(each);
            }
        }
    }

    /**
     * Only purchases whose "acknowledged" flag is false are consumed, and a missing flag counts as
     * acknowledged. The token is read from "token", falling back to "purchaseToken". Consumption
     * needs billingClient from startConnection; without it, the exception is swallowed and the
     * purchase stays unconsumed.
     */
    public static void handlePurchase(Purchase purchase) {
        try {
            Log.e("msg4","test msg 15");
            if (!purchase.c.optBoolean("acknowledged", true)) {
                Log.e("msg4","test msg 16");
                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (purchaseToken == null) {

                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // Create a ConsumeParams object with the purchase token
                b2.b_2 consumeParams = new b2.b_2(0);
                consumeParams.b  = purchaseToken;
                // Create a ConsumeResponseListener object
                PurchaseConsumer consumer = new PurchaseConsumer(purchase);
                // Consume the purchase through the BillingClient

                billingClient.a(consumeParams, consumer);

            }
        }
        catch (Exception ex){

        }


    }

    /**
     * Records the paid state and its date in "infos" and destroys both banner views right away;
     * initializeAds and showInterestialAds then skip ad loading on later calls because pcode is
     * nonzero.
     */
    public static void UpdateAfterPurchase(){
        Log.d("msg5","This is 20");
        SharedPreferences sharedPreferences = activity.getSharedPreferences("infos", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("pcode",payType+1);
        editor.putString("pdate",getSortedCurrentTime());
        editor.apply();

        Log.d("msg5","This is 20");

        AdView ad1 = (AdView)activity.findViewById(R.id.ad1);
        ad1.destroy();

        Log.d("msg6","msg 21");
        AdView ad2 = (AdView)activity.findViewById(R.id.ad2);
        ad2.destroy();
    }
    /**
     * Requests an interstitial only while pcode is 0; InterstitialLoadCallback receives this
     * activity when loading finishes.
     */
    public void showInterestialAds(){

        int pcode = getSharedPreferences("infos", MODE_PRIVATE).getInt("pcode",0);

        if(pcode==0){
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this,getResources().getString(R.string.interestitial_ad_id), adRequest, new InterstitialLoadCallback(this));
        }
    }
    /**
     * Saves both counters and stamps today's GMT date, which makeNewQuestion compares against the
     * current date.
     */
    public void SaveDataSharedPreferences(int count, int totalCount) {
        SharedPreferences sharedPreferences = getSharedPreferences("infos", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("count", count);
        editor.putInt("totalCount", totalCount);
        editor.putString("date", getSortedCurrentTime());
        editor.apply();
    }
    int isDirty = 0;
    /**
     * Every call increments both stored counters, shows the loader and clears both answers before
     * drawing words. The question word is removed from its list, so it cannot repeat until the
     * list is reloaded, and the distractor is drawn from what remains. The translation request
     * goes out with ApiCallback code 1, and the headings are translated with codes 2 and 3.
     */
    public void makeNewQuestion() {

        SharedPreferences sharedPreferences = getSharedPreferences("infos", Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("count",0);
        int totalCount = sharedPreferences.getInt("totalCount",0);
        int pcode = sharedPreferences.getInt("pcode",0);
        sharedPreferences.getString("pdate","19000000");
        String date = sharedPreferences.getString("date","19000000");

        if((pcode!=1 || totalCount<1000) && (date.compareTo(getSortedCurrentTime())>=0))
        {
            isDev.booleanValue();
        }
        SaveDataSharedPreferences(count + 1, totalCount + 1);


        ShowLoader();
        radio1.setChecked(false);
        radio2.setChecked(false);
        String question_word = "";
        String wrong_word = "";
        Random random = new Random();
        List<String> word_list;
        int rand_int;

        // A list with fewer than two words left is filled again from questions.json.
        word_list = level == 0 ? normal_wl : hard_wl;
        // Reloading when fewer than two words remain means at least one word is left after the
        // question word is removed, so the distractor draw has something to pick. Each asset list
        // therefore needs at least two entries, or nextInt(0) throws.
        if (word_list.size() < 2) {
            try {
                JSONArray words = new JSONObject(loadJSONFromAsset("questions.json")).getJSONArray(level == 0 ? "normal_word" : "hard_word");
                word_list.clear();
                for (int i = 0; i < words.length(); i++) {
                    word_list.add(words.getString(i));
                }
            } catch (JSONException e) {
                Toast.makeText(this,""+e.toString(), Toast.LENGTH_SHORT).show();
            }
        }
        if (level == 0) {
            rand_int = random.nextInt(normal_wl.size());
            question_word = normal_wl.get(rand_int);
            normal_wl.remove(rand_int);
            word_list = normal_wl;
        } else {
            rand_int = random.nextInt(hard_wl.size());
            question_word = hard_wl.get(rand_int);
            hard_wl.remove(rand_int);
            word_list = hard_wl;
        }
        // With duplicate words in the list, the distractor can equal the question word; otherwise
        // it is always a different word.
        rand_int = random.nextInt(word_list.size());
        wrong_word = word_list.get(rand_int);


        TranslateRequest translateRequest = new TranslateRequest();
        translateRequest.text1 = question_word;
        translateRequest.text2 = wrong_word;
        translateRequest.src = src;
        translateRequest.dest = dest;
        String bckUrl = getResources().getString(R.string.backend);

        Api.getClient(bckUrl).GetHoroscope(translateRequest, new ApiCallback(this,1));
        // src_prev is not changed here, so while src differs from it, the two heading translations
        // are requested again with every question.
        if(!src.equals(src_prev)){
            SentenceRequest sentenceRequest = new SentenceRequest();
            sentenceRequest.text = "Language vocabulary test";
            sentenceRequest.dest = src;
            Api.getClient(bckUrl).GetTranslation(sentenceRequest, new ApiCallback(this,2));

            SentenceRequest sentenceRequest1 = new SentenceRequest();
            sentenceRequest1.text = "Choose your language match";
            sentenceRequest1.dest = src;
            Api.getClient(bckUrl).GetTranslation(sentenceRequest1, new ApiCallback(this,3));
        }
    }


    /**
     * Reads the whole asset into a buffer sized by available() with a single read and decodes it
     * as UTF-8. An IOException returns null, which callers then pass to new JSONObject.
     */
    public String loadJSONFromAsset(String path) {
        String json = null;
        try {
            InputStream is = getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Loads both banners only for users whose stored pcode is still 0.
     */
    public void initializeAds(){
        int pcode = getSharedPreferences("infos", MODE_PRIVATE).getInt("pcode",0);

        if(pcode==0){
            AdView ad1 = (AdView)findViewById(R.id.ad1);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            ad1.loadAd(adRequest1);
            AdView ad2 = (AdView)findViewById(R.id.ad2);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            ad2.loadAd(adRequest2);
        }
    }
    /**
     * Assigns the remaining click codes; together with the codes set in onCreate, each of the
     * eleven views gets a distinct value from 0 to 10.
     */
    public void setActions(){

        bookImage.setOnClickListener(new MainClickListener(this,9));

        difficult.setOnClickListener(new MainClickListener(this,6));
        next.setOnClickListener(new MainClickListener(this,10));
        radio1.setOnClickListener(new MainClickListener(this, 0));
        radio2.setOnClickListener(new MainClickListener(this, 1));
        osound1.setOnClickListener(new MainClickListener(this, 2));
        osound2.setOnClickListener(new MainClickListener(this, 3));
    }

}
