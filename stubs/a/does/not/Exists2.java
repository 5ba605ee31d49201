/* Stand-in for the packer's marker class: the code names it only in branches that never run. */
package a.does.not;

public class Exists2 {
}
