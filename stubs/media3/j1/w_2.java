// Stand-in for media3 MediaMetadata under its short name; media.ResultData is the same class.
package j1;

public class w_2 extends media.ResultData {
}
