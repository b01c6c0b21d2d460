/*
 * Holds what a share screen needs: a poster, an invitation code and a share link as strings from a
 * response. It also holds a QR code bitmap that is supplied separately through setQrCode.
 */
package com.wb.em.module.data.share;

import android.graphics.Bitmap;

public class ShareEntity {

    private String poster;

    private String invitation_code;

    private String share_url;

    /**
     * The bitmap lives as long as this object does, so keeping the entity keeps the image in
     * memory.
     */
    private Bitmap qrCode;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public Bitmap getQrCode() {
        return qrCode;
    }

    public void setQrCode(Bitmap qrCode) {
        this.qrCode = qrCode;
    }
}
