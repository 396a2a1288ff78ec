/*
 * Website158094's download listener; WebsiteDownloadListener hands each download to the system.
 */
package me.mivorio.dev260931.app281406;

final class Website158094DownloadListener extends WebsiteDownloadListener {
    Website158094DownloadListener(Website158094 page) {
        super(page);
    }
}
