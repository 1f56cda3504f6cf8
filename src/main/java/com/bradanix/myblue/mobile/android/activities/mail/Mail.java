/*
 * Holds one inbox message as eight mutable strings, built by InboxMessagesFragment.getMails and
 * read by MailAdapter and the detail pane. The constructor is package-private, so only code in
 * this package creates Mails; equals is not overridden, so list removal matches by identity.
 */
package com.bradanix.myblue.mobile.android.activities.mail;

public class Mail {
    /**
     * Compared to "false" ignoring case; set to "true" locally once the server accepts the read
     * mark.
     */
    private String read;
    private String title;
    private String messageText;
    /**
     * "N" hides the list star and makes a click send a star request; only "Y" shows the filled
     * star in the detail pane.
     */
    private String impFlag;
    private String imageLocation;
    /**
     * Identifies the message in read, star, delete and download requests, and supplies the date
     * parts shown.
     */
    private String createdTS;
    private String messageCode;
    private String downloadDocFormId;

    Mail(String read, String title, String messageText, String impFlag, String imageLocation, String createdTS, String messageCode, String downloadDocFormId) {
        this.read = read;
        this.title = title;
        this.messageText = messageText;
        this.impFlag = impFlag;
        this.imageLocation = imageLocation;
        this.createdTS = createdTS;
        this.messageCode = messageCode;
        this.downloadDocFormId = downloadDocFormId;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getImpFlag() {
        return impFlag;
    }

    public void setImpFlag(String impFlag) {
        this.impFlag = impFlag;
    }

    public String getImageLocation() {
        return imageLocation;
    }

    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }

    public String getCreatedTS() {
        return createdTS;
    }

    public void setCreatedTS(String createdTS) {
        this.createdTS = createdTS;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getDownloadDocFormId() {
        return downloadDocFormId;
    }

    public void setDownloadDocFormId(String downloadDocFormId) {
        this.downloadDocFormId = downloadDocFormId;
    }
}
