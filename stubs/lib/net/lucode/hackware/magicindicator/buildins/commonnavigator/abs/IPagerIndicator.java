// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), written from this app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** 指示器 view，画在标题 titles 之上；位置在 position 与 position+1 之间，offset 为比例 */
public interface IPagerIndicator {
    void onPageScrolled(List<View> titles, int position, float offset);
}
