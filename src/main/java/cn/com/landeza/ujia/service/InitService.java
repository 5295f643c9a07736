/*
 * Checks for a newer app version when started and, if the server reports one, walks the user
 * through downloading and installing the APK. onStartCommand reads the stored version code,
 * initCheckVersion queries the server, and any versionForce other than -1 opens the update dialog;
 * confirming shows a progress dialog and starts downloadApk. The response body is written to disk
 * on a background task, then the package installer is launched and an ExitEvent posted.
 * checkVersionBean is shared state read by every dialog and callback, and when versionForce is 1,
 * cancelling either the update or the retry dialog posts ExitEvent instead of just closing.
 */
package cn.com.landeza.ujia.service;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.CheckVersionBean;
import cn.com.landeza.ujia.bean.event.ExitEvent;
import cn.com.landeza.ujia.http.DownloadApi;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.FileUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.Utils;

import java.io.File;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InitService extends BaseService {

    /**
     * Version lookup API, built through RetrofitUtil when the service instance is constructed.
     */
    private OugoUserInfo mUserApi = RetrofitUtil.createApi(OugoUserInfo.class);

    /**
     * Set in the version check's onSuccess and read by every later dialog and download callback;
     * those only run after showUpdateDialog, which is reached only when this is non-null.
     */
    private CheckVersionBean checkVersionBean;
    private DownloadApi mDownloadApi = RetrofitUtil.createApi(DownloadApi.class);

    /**
     * Replaced by a new dialog on each showDownloadDialog call; dismissProgressDialog tolerates it
     * still being null.
     */
    private ProgressDialog progressDialog;
    /**
     * Reassigned on every download attempt, including retries.
     */
    private Call<ResponseBody> downloadCall;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When the stored version code is empty, no check is made; otherwise the check runs again
        // on every start command.
        String version = SPUtil.getString(this, "version_code");
        if (!version.equals("")) {
            initCheckVersion(version);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void initCheckVersion(String version) {

        mUserApi.selectByVersion(version, "1")
                .enqueue(new MyCallBack<BaseCallModel<CheckVersionBean>>(this) {

                    @Override
                    public void onSuccess(Response<BaseCallModel<CheckVersionBean>> response) {
                        checkVersionBean = response.body().getData();
                        // A versionForce of -1 means no prompt; any other value, such as 0 or 1,
                        // shows the update dialog, and 1 further marks the update as forced.
                        if (checkVersionBean != null && checkVersionBean.getVersionForce() != -1) {
                            showUpdateDialog();
                        }
                    }

                    // A failed check is ignored: no dialog appears and checkVersionBean keeps its
                    // previous value.
                    @Override
                    public void onFail(String error) {

                    }
                });


    }

    /**
     * This method will show a update dialog when finding a new verion
     */
    private void showUpdateDialog() {
        // Built with the application context because a service has no activity; showOverApps gives
        // the dialog a system alert window type.
        AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext());
        builder.setTitle("有新版本");
        builder.setMessage(checkVersionBean.getVersionTips());
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The progress dialog is shown before the download starts, so every outcome path
                // has a dialog for dismissProgressDialog to close.
                showDownloadDialog();
                downloadApk(checkVersionBean.getVersionUrl());
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 强制更新时取消即退出
                if (checkVersionBean.getVersionForce() == 1) {
                    // The ExitEvent is only posted here; how the app reacts is up to its
                    // subscribers.
                    EventBus.getDefault().post(new ExitEvent());
                }
            }
        });

        showOverApps(builder.create());
    }

    /**
     * This method will show a down load progress dialog to notify the user the progress of downloading
     */
    private void showDownloadDialog() {
        // A fresh dialog for each attempt, so a retry never reshows one that has already been
        // dismissed.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.connect_to_server));
        // Not cancelable, so it stays on screen until a download callback dismisses it.
        progressDialog.setCancelable(false);
        // An empty number format hides the numeric progress label beside the bar.
        progressDialog.setProgressNumberFormat("");
        showOverApps(progressDialog);
    }

    private void downloadApk(final String url) {
        // The outer task only creates and enqueues the call; enqueue returns at once, so
        // doInBackground finishes immediately and the real work happens in the Retrofit callbacks.
        new AsyncTask<Void, Long, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                downloadCall = mDownloadApi.downloadFileWithDynamicUrlSync(url);
                downloadCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // The APK is saved to one fixed file named after the package, so each
                            // download overwrites the same path; for package a.b the file is
                            // a.b.apk inside the APK directory.
                            final String path = Utils.getApkDir(InitService.this) + File.separator + getPackageName() + ".apk";
                            final ResponseBody body = response.body();

                            // Writing the body to disk runs on a background task; onPostExecute
                            // then runs on the main thread, where it can close the dialog and
                            // start the installer.
                            new AsyncTask<Void, Void, File>() {
                                @Override
                                protected File doInBackground(Void... params) {
                                    return FileUtil.writeResponseBodyToDisk(body, path);
                                }

                                @Override
                                protected void onPostExecute(File file) {
                                    dismissProgressDialog();
                                    // A null file means writing to disk failed, and it is handled
                                    // like any other failed download.
                                    if (file != null) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        // NEW_TASK is required because the installer activity is
                                        // started from a service context rather than an activity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // A file URI with the package-archive MIME type is what
                                        // opens the system installer for the saved APK.
                                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                        startActivity(intent);
                                        // ExitEvent is posted right after the installer is
                                        // launched.
                                        EventBus.getDefault().post(new ExitEvent());
                                    } else if (checkVersionBean.getVersionForce() == 1) {
                                        showDownloadFailDialog();
                                    } else {
                                        showToast("更新文件下载失败");
                                    }
                                }
                            }.execute();
                        } else {
                            // A response with a non-success HTTP status is handled like a failed
                            // write.
                            dismissProgressDialog();
                            if (checkVersionBean.getVersionForce() == 1) {
                                showDownloadFailDialog();
                            } else {
                                showToast("更新文件下载失败");
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures such as no network; a forced update gets both a toast
                        // and the retry dialog.
                        dismissProgressDialog();
                        if (checkVersionBean.getVersionForce() == 1) {
                            showToast("下载失败，请检查网络状态再尝试下载");
                            showDownloadFailDialog();
                        } else {
                            showToast(getString(R.string.update_fail));
                        }
                    }
                });
                return null;
            }
        }.execute();
    }

    /**
     * A service has no window token of its own, so its dialogs are shown as system alerts.
     */
    private void showOverApps(Dialog dialog) {
        // Showing a TYPE_SYSTEM_ALERT window needs the SYSTEM_ALERT_WINDOW permission granted to
        // the app.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
    }

    private void dismissProgressDialog() {
        // Still null if no download dialog has been created yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Retry prompt shown after a failed download of a forced update.
     */
    private void showDownloadFailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext());
        if (checkVersionBean.getVersionForce() == 1) {
            // For a forced update the back key cannot dismiss the prompt, leaving only retry or
            // cancel-and-exit.
            builder.setCancelable(false);
        }
        builder.setMessage("下载失败，是否重新下载");
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A retry repeats the same order as the update dialog: show progress first, then
                // download.
                showDownloadDialog();
                downloadApk(checkVersionBean.getVersionUrl());
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For an optional update, cancel just closes the prompt.
                if (checkVersionBean.getVersionForce() == 1) {
                    EventBus.getDefault().post(new ExitEvent());
                }
            }
        });

        showOverApps(builder.create());
    }
}
