/*
 * Lets the user pick an image for an ad slot and returns it to the caller through setResult, using
 * the incoming adtype as the result code. The image is either a server template or the user's own
 * photo. With adtype 0 it shows a category bar and pages templates by category. The categories
 * come from the local DB, or from the server when the DB has none. Any other adtype hides the bar
 * and pages templates by image type. Camera and gallery images go through the system crop
 * activity, which writes a 4:1 JPEG into cacheFile. Callbacks, handler, adapters and listeners
 * built with this activity read and write its package-private fields, so those fields are shared
 * state.
 */
package com.example.administrator.yituiguang.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.adapter.AdClassAdapter;
import com.example.administrator.yituiguang.adapter.AdTemplateAdapter;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.AdClass;
import com.example.administrator.yituiguang.entity.AdTemplateInfo;
import com.example.administrator.yituiguang.widget.PullToRefreshView;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 选择图片
 */
public class ImgSelectActivity extends BaseActivity implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    /**
     * The incoming adtype: 0 selects category mode, and the same value is sent back as the result
     * code.
     */
    private int adType;
    /**
     * Slot index from the caller, echoed back unchanged in both template and cropped results.
     */
    private int index;

    private LinearLayout cameraButton;
    private LinearLayout galleryButton;
    private LinearLayout cancelButton;

    private TextView titleView;
    private ImageView leftImage;
    private GridView typeGrid;
    private GridView classGrid;
    ImageView downImage;

    private HorizontalScrollView scrollView;
    LinearLayout typeGridLayout;
    private RelativeLayout adTypeLayout;

    private GoogleApiClient apiClient;
    /**
     * 广告分类
     */
    List<AdClass> adClasses = new ArrayList<>();
    /**
     * Width in pixels of one category cell (90dp times density); scrollTypeBar multiplies it by
     * the number of cells to move.
     */
    int itemWidth;
    /**
     * Cell positions between which scrollTypeBar moves the bar; the move is relative, so they must
     * describe where the bar currently is and where it should go.
     */
    int scrollFrom = 0;
    int scrollTo = 0;
    boolean gridHidden = true;

    Uri imageUri = null;

    AdClassAdapter classAdapter;
    String categoryId;
    String errorMessage = GsonUtils.getString("error");

    /**
     * 广告模板
     */
    private ListView imgListView;
    AdTemplateAdapter templateAdapter;
    List<AdTemplateInfo> templates = new ArrayList<>();
    int pageNumber = 1;
    PullToRefreshView pullRefreshView;

    /**
     * Target file in the external storage root for the cropped image, and for request code 1 also
     * the source image; each new activity object gets a fresh random name.
     */
    File cacheFile = new File(Environment.getExternalStorageDirectory(), generateImageName());
    Handler handler = new ImgSelectHandler(this);

    public BaseAdapter typeAdapter = new TypeGridAdapter(ImgSelectActivity.this);

    public int selectedPosition;

    Animation.AnimationListener animationListener = new ToggleAnimationListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_select);
        // After recreation the Bundle holds the uri saved by onSaveInstanceState. getOutputFile
        // creates an empty file, and a missing file also reports length 0, so cropping only
        // resumes when something was actually written there.
        if (savedInstanceState != null) {
            String uri = savedInstanceState.getString("imguri");
            imageUri = Uri.parse(uri);
            if (new File(imageUri.getPath()).length() > 0) cropImage(imageUri);//裁剪已拍下的图片，空的临时文件不裁
        }
        // adType must be read before refreshData, whose visibility check at its end depends on it.
        adType = getIntent().getIntExtra("adtype", 0);//不同的值表示是哪种图片，横的，方形
        index = getIntent().getIntExtra("index", 0);//这个值表示是添加的哪一个图片
        //6.0权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permiss = this.checkSelfPermission(Manifest.permission.CAMERA);//检查拍照权限
            if (permiss != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
            }
            int permission = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);//检查存储写入权限
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
        // Order matters: refreshData binds the views that onLoadData, the fetch adapters and
        // onRefreshView all use, so it must run first.
        applyStatusBarPadding();
        refreshData();
        if (adType == 0) onLoadData(); else fetchTemplatesByType(adType);
        onRefreshView();
        apiClient = new GoogleApiClient.Builder(ImgSelectActivity.this).addApi(AppIndex.API).build();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        typeGrid = (GridView) findViewById(R.id.imgtype);
        classGrid = (GridView) findViewById(R.id.grid2);
        titleView = (TextView) findViewById(R.id.pagername);
        leftImage = (ImageView) findViewById(R.id.leftimg);
        downImage = (ImageView) findViewById(R.id.down_img);
        typeGridLayout = (LinearLayout) findViewById(R.id.typegrid);
        adTypeLayout = (RelativeLayout) findViewById(R.id.adtype_layout);
        imgListView = (ListView) findViewById(R.id.imglistview);
        cancelButton = (LinearLayout) findViewById(R.id.button3);
        cameraButton = (LinearLayout) findViewById(R.id.button1);
        galleryButton = (LinearLayout) findViewById(R.id.button2);
        scrollView = (HorizontalScrollView) findViewById(R.id.hsroll);
        pullRefreshView = (PullToRefreshView) findViewById(R.id.pull_goods_list);

        pullRefreshView.setOnHeaderRefreshListener(this);
        pullRefreshView.setOnFooterRefreshListener(this);
        titleView.setText("选择图片");
        leftImage.setImageResource(R.mipmap.gobreak);
        // The category bar exists only in category mode; type mode hides it.
        if (adType == 0) adTypeLayout.setVisibility(View.VISIBLE); else adTypeLayout.setVisibility(View.GONE);
    }

    /**
     * 加载分类数据
     */
    @Override
    public void onLoadData() {
        super.onLoadData();
        // Example: 3 categories at density 2.0 give itemWidth = 180px and grid width = 3 × 94 × 2
        // = 564px. That makes one row of 3 fixed-width columns, which scrolls sideways inside the
        // HorizontalScrollView.
        adClasses = Daoutil.getadClassManager().QueryAll(AdClass.class);
        // With a null or empty category table the bar is not built and templates are not requested
        // here; fetchAdClasses asks the server instead.
        if (adClasses != null && adClasses.size() > 0) {
            int num = adClasses.size();
            //获取分辨率
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕显示参数
            float density = dm.density;//获取密度
            itemWidth = (int) (90 * density);//自定义ITEM宽度90dp
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (num * (90 + 4) * density), LinearLayout.LayoutParams.MATCH_PARENT);
            typeGrid.setLayoutParams(params);
            typeGrid.setColumnWidth(itemWidth);
            typeGrid.setHorizontalSpacing(5);
            typeGrid.setStretchMode(GridView.NO_STRETCH);
            typeGrid.setNumColumns(adClasses.size());

            typeGrid.setAdapter(typeAdapter);
            typeGrid.setOnItemClickListener(new AdClassItemClickListener(ImgSelectActivity.this));

            classAdapter = new AdClassAdapter(ImgSelectActivity.this, adClasses);
            classGrid.setAdapter(classAdapter);
            classGrid.setOnItemClickListener(new AdClassSelectListener(ImgSelectActivity.this));

            categoryId = "";//获取所有模板信息
            fetchTemplates();
        } else fetchAdClasses();
    }

    /**
     * 返回模板图片
     * @param address
     */
    void selectImage(String address) {
        // imgtype 0 tells the caller that url is a template address; returnCroppedImage sends 1
        // for a local file uri.
        Intent intent = new Intent();
        intent.putExtra("imgtype", 0);//这个是模板图片
        intent.putExtra("url", address);
        intent.putExtra("index", index);
        //以adType作为结果码返回
        setResult(adType, intent);
        finish();
    }

    /**
     * 滚动分类选项区域
     */
    protected void scrollTypeBar() {
        // Example: itemWidth 180px, scrollFrom 1, scrollTo 3 scrolls 360px right; a negative
        // difference scrolls left.
        int x = itemWidth * (scrollTo - scrollFrom);
        scrollView.smoothScrollBy(x,0);
    }

    /**
     * 获取分类列表
     */
    private void fetchAdClasses() {
        // The loading dialog opens before the post; AdClassCallback handles the reply.
        loadingDialog.show();
        OkGo
                .post("http://www.app-server.example/EpromotionApi/findadclass")
                .execute(new AdClassCallback(this));
    }

    /**
     *加载广告模板
     */
    final void bindTemplateList() {
        // Builds a new adapter over templates on each call and reattaches the item click listener.
        templateAdapter = new AdTemplateAdapter(ImgSelectActivity.this, templates);
        imgListView.setAdapter(templateAdapter);
        imgListView.setOnItemClickListener(new ImageItemClickListener(this));
    }

    /**
     * 获取模板列表
     */
    final void fetchTemplates() {
        // c_id is categoryId ("" for all categories) and index is the 1-based page kept by the
        // pull-to-refresh callbacks.
        loadingDialog.show();
        OkGo
                .post("http://www.app-server.example/EpromotionApi/findadtemplateinfo")
                .params("c_id", categoryId)
                .params("index", pageNumber)
                .execute(new ImageByClassCallback(this));
    }

    /**
     * 按类型（横版、方形、竖版）获取模板列表
     * @param type 图片类型
     */
    private void fetchTemplatesByType(int type) {
        // Same paging as fetchTemplates, filtered by image type instead of category.
        loadingDialog.show();
        OkGo
                .post("http://www.app-server.example/EpromotionApi/findadtemplateinfotype")
                .params("type", type)
                .params("index", pageNumber)
                .execute(new ImageByAdTypeCallback(this));
    }

    /**
     * 设置点击监听
     */
    @Override
    public void onRefreshView() {
        super.onRefreshView();
        // One shared listener serves all five clickable views.
        ImgSelectClickListener clickListener = new ImgSelectClickListener(ImgSelectActivity.this);
        leftImage.setOnClickListener(clickListener);
        downImage.setOnClickListener(clickListener);

        cameraButton.setOnClickListener(clickListener);
        galleryButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and an unmounted external storage are ignored; the latter only writes
        // a log line.
        if (resultCode == RESULT_OK) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.i("TestFile", "SD 不可见");
            } else {
                switch (requestCode) {
                    // Code 1 crops cacheFile itself, so the image must already have been written
                    // to that file.
                    case 1:
                        imageUri = Uri.fromFile(cacheFile);
                        cropImage(imageUri);
                        break;
                    // Code 2 crops whatever uri the picker returned; a null intent is skipped.
                    case 2:
                        if (intent != null) {
                            imageUri = intent.getData();
                            cropImage(imageUri);
                        }
                        break;
                    // Code 3 is the crop result requested by cropImage. Only the intent's presence
                    // is checked; the image is read back from the output uri.
                    case 3:
                        if (intent != null) {
                            returnCroppedImage(intent);
                        }
                        break;
                }
            }
        }
    }

    private void returnCroppedImage(Intent intent) {
        // The crop was told to write to getOutputUri, so this same uri now holds the cropped JPEG,
        // as long as cacheFile was not replaced in between.
        Uri uri = getOutputUri();
        Intent i = new Intent();
        i.putExtra("imgtype", 1);
        i.putExtra("url", uri.toString());
        i.putExtra("index", index);
        setResult(adType, i);
        finish();
    }

    /**
     * 刷新临时图片
     */
    final void refreshCacheFile() {
        // Later getOutputUri calls point to the new name; the previous file is not deleted.
        cacheFile = new File(Environment.getExternalStorageDirectory(), generateImageName());
    }

    /**
     * 裁剪图片
     */
    private void cropImage(Uri uri) {
        // Requests a 4:1 region scaled to 400 × 100 px and written as JPEG to getOutputUri instead
        // of being returned as a bitmap (return-data false). The result arrives in
        // onActivityResult with code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 100);
        intent.putExtra("scale", true);
        intent.putExtra("onFaceDetection", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputUri());
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 3);
    }

    /**
     * Goes through getOutputFile, so it also creates cacheFile on disk when missing.
     */
    protected Uri getOutputUri() {
        File file = getOutputFile();
        Uri uri = Uri.fromFile(file);
        return uri;
    }
    protected File getOutputFile() {
        File file;
        // Both branches call createNewFile, which leaves an existing file untouched, and both
        // return cacheFile even when creation throws; only the toast text differs.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                cacheFile.createNewFile();
                file = cacheFile;
            } catch (IOException ioe) {
                Toast.makeText(this, "SD临时文件读取错误！", Toast.LENGTH_LONG).show();
                file = cacheFile;
            }
        } else {
            try {
                cacheFile.createNewFile();
            } catch (IOException ioe) {
                Toast.makeText(this, "缓存目录临时文件读取错误！", Toast.LENGTH_LONG).show();
            }
            file = cacheFile;
        }
        return file;
    }

    /**
     * 生成图片名称
     */
    private String generateImageName() {
        // The name is a random 0–9999 number without padding, then the yyyyMMdd_HHmmss time, then
        // "img.jpg". Two names made in the same second differ only by the random prefix.
        Random random = new Random();
        int randIndex = random.nextInt(10000);
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return randIndex + format.format(now) + "img.jpg";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the output uri so onCreate can resume cropping after the activity is recreated.
        String str = getOutputUri().toString();
        outState.putString("imguri", str);
        super.onSaveInstanceState(outState);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Advances pageNumber before requesting the next page in the current mode.
        pageNumber++;
        if (adType == 0) fetchTemplates();
        else fetchTemplatesByType(adType);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resets to page 1 and reloads in the current mode.
        pageNumber = 1;
        if (adType == 0) fetchTemplates();
        else fetchTemplatesByType(adType);
    }
}
