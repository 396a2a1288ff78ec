package me.mivorio.dev260931.app281406;

/**
 * Keeps the base quota and prompt rules, with Website158085's own geolocation flag.
 */
final class Website158085ChromeClient extends WebsiteChromeClient {
    final Website158085 page;
    Website158085ChromeClient(Website158085 page) {
        super();
        this.page = page;
    }

    // Read at each prompt, so a change to the page's flag takes effect at once.
    @Override
    final boolean geolocationEnabled() {
        return this.page.geolocationEnabled;
    }
}
