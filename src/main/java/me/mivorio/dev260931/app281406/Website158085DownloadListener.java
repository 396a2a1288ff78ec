/*
 * Website158085's download listener; WebsiteDownloadListener hands each download to the system.
 */
package me.mivorio.dev260931.app281406;

final class Website158085DownloadListener extends WebsiteDownloadListener {
    Website158085DownloadListener(Website158085 page) {
        super(page);
    }
}
