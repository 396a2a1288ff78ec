package me.mivorio.dev260931.app281406;

/**
 * Keeps the base quota and prompt rules, with Website158082's own geolocation flag.
 */
final class Website158082ChromeClient extends WebsiteChromeClient {
    final Website158082 page;
    Website158082ChromeClient(Website158082 page) {
        super();
        this.page = page;
    }

    // Read at each prompt, so a change to the page's flag takes effect at once.
    @Override
    final boolean geolocationEnabled() {
        return this.page.geolocationEnabled;
    }
}
