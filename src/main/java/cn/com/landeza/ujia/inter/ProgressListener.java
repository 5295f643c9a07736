/*
 * Progress callback receiving total and current amounts plus a done flag.
 */
package cn.com.landeza.ujia.inter;

/**
 * 进度监听
 */

public interface ProgressListener {
    void onProgress(long total, long progress, boolean done);
}
