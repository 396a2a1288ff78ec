package me.mivorio.dev260931.app281406;

/**
 * Keeps the base quota and prompt rules, with Website158089's own geolocation flag.
 */
final class Website158089ChromeClient extends WebsiteChromeClient {
    final Website158089 page;
    Website158089ChromeClient(Website158089 page) {
        super();
        this.page = page;
    }

    // Read at each prompt, so a change to the page's flag takes effect at once.
    @Override
    final boolean geolocationEnabled() {
        return this.page.geolocationEnabled;
    }
}
