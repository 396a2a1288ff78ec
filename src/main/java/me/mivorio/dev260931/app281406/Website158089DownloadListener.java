/*
 * Website158089's download listener; WebsiteDownloadListener hands each download to the system.
 */
package me.mivorio.dev260931.app281406;

final class Website158089DownloadListener extends WebsiteDownloadListener {
    Website158089DownloadListener(Website158089 page) {
        super(page);
    }
}
