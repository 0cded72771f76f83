package news.ad;

import android.os.Parcel;

import news.model.NewsCard;

/**
 * A card of an ad, opened in the landing page.
 */
public class AdCard extends NewsCard {

    public AdCard() {
    }

    protected AdCard(Parcel in) {
        super(in);
    }

    public static final Creator<AdCard> CREATOR = new Creator<AdCard>() {
        @Override
        public AdCard createFromParcel(Parcel in) {
            return new AdCard(in);
        }

        @Override
        public AdCard[] newArray(int size) {
            return new AdCard[size];
        }
    };
}
