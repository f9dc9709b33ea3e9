/*
 * Table model with three columns over a grid of rows that the helper builds from a key, two
 * numbers and a third number under the chosen unit. setValues rebuilds the grid and notifies
 * attached tables, and the read methods each flatten one column into a single string.
 */
import javax.swing.table.AbstractTableModel;

class yashavaModel extends AbstractTableModel {

    Object[][] data;
    String[] headers = {"İsim ", "Değer ", "Birim"};
    yashava helper = new yashava();

    public yashavaModel(String unit, String key, double v1, double v2, double p1) {

        helper.setUnit(unit);

        data = helper.toString1(key, v1, v2, p1);
    }

    public int getRowCount() {

        return data.length;
    }

    public int getColumnCount() {

        return headers.length;
    }

    public Object getValueAt(int row, int column) {

        return data[row][column];
    }

    public String getColumnName(int col) {
        return headers[col];
    }

    public void setValueAt(Object value, int row, int col) {
        data[row][col] = value;
    }

    public String readName() {

        String result = "";
        for (int row = 0; row < data.length; row++) {
            // Each name is followed by one space, so rows "a" and "b" give "a b ".
            result += data[row][0] + " ";

        }

        return result;
    }

    public String readValue() {
        String result = "";

        for (int row = 0; row < data.length; row++) {
            result += data[row][1] + "              ";

        }

        return result;

    }

    public String readUnit() {
        String result = "";

        for (int row = 0; row < data.length; row++) {
            // Units are joined with no separator.
            result += data[row][2] ;

        }

        return result;

    }

    public void setValues(String unit, String key, double v1, double v2, double p1) {
        helper.setUnit(unit);

        data = helper.toString1(key, v1, v2, p1);
        // Without this event, an attached JTable would keep showing the old rows and row count.
        fireTableDataChanged();
    }

    public boolean isCellEditable(int row, int col) {
        // Every cell is editable, and edits go into data until the next setValues replaces it.
        return true;
    }
}
