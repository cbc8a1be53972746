/*
 * Stand-in for UMeng's com.umeng.socialize.shareboard.ShareBoardConfig (the UMeng social SDK is not
 * served): how ShareAction.open shows its share board. The setter names are spelled as the app
 * calls them.
 */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    /** The board at the bottom of the screen; any other position shows it in the middle. */
    public static final int SHAREBOARD_POSITION_BOTTOM = 1;

    private int position;
    private boolean cancelButtonVisible;
    private String titleText;
    private String cancelButtonText;

    public void setShareboardPostion(int position) {
        this.position = position;
    }

    public void setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
    }

    /** An empty or unset title shows the board with no heading. */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }

    /** Read by ShareAction.open. */
    public int getShareboardPosition() {
        return position;
    }

    public boolean isCancelButtonVisible() {
        return cancelButtonVisible;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getCancelButtonText() {
        return cancelButtonText;
    }
}
