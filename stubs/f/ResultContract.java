// Name bridge: the first commit's name f.ResultContract for the StartActivityForResult contract (written out as
// f.c_2, since the real one is final in activity 1.2.4): the Intent is started as given. Written for this project.
package f;

public class ResultContract extends c_2 {
    public ResultContract() {
    }
}
