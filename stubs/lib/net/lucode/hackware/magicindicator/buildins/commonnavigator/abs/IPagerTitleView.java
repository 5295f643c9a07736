// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), written from this app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** 标题 view；fraction 为选中程度，1 为选中，0 为未选中 */
public interface IPagerTitleView {
    void onSelectFraction(float fraction);
}
