/*
 * Website158082's download listener; WebsiteDownloadListener hands each download to the system.
 */
package me.mivorio.dev260931.app281406;

final class Website158082DownloadListener extends WebsiteDownloadListener {
    Website158082DownloadListener(Website158082 page) {
        super(page);
    }
}
