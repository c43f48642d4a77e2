// Part of the stand-in server (the real one can't be had): the {"code","msg","data"} envelope of every reply.
package standin;

public class Reply {
    public final int code;
    public final String msg;
    public final Object data;

    private Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(1, msg, data);
    }

    /** code 0; data must still have the shape the screen reads. */
    public static Reply fail(String msg, Object data) {
        return new Reply(0, msg, data);
    }
}
