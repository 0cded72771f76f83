package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import b.b.a.e_2;
import b.b.a.g.f_2;
import b.b.a.j_2;
import b.u.a.a.a_2;

/**
 * 加载器.
 */
public class ImageLoaderImpl implements a_2 {
    /**
     * Both square overloads pass size as width and height, and their bodies are identical.
     */
    @Override
    public void a(Context context, int size, Drawable defaultDraw, ImageView view, Uri uri) {
        e_2.e(context).a()
                .a(uri)
                .a(new f_2().b(size, size).a(defaultDraw).c())
                .a(view);
    }

    @Override
    public void b(Context context, int size, Drawable defaultDraw, ImageView view, Uri uri) {
        e_2.e(context).a()
                .a(uri)
                .a(new f_2().b(size, size).a(defaultDraw).c())
                .a(view);
    }

    /**
     * Unlike the last overload, this one calls c() before the uri. Both pass w, h and j_2.HIGH.
     */
    @Override
    public void a(Context context, int w, int h, ImageView view, Uri uri) {
        e_2.e(context).c()
                .a(uri)
                .a(new f_2().b(w, h).a(j_2.HIGH).d())
                .a(view);
    }

    @Override
    public void b(Context context, int w, int h, ImageView view, Uri uri) {
        e_2.e(context).a(uri)
                .a(new f_2().b(w, h).a(j_2.HIGH).d())
                .a(view);
    }
}
